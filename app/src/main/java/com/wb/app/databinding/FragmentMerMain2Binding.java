/*
 * Wraps the view tree inflated from R.layout.fragment_mer_main2, whose root is itself a
 * QMUIPullRefreshLayout, and exposes its child views as public final fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks each child up by id in a
 * fixed order and builds the holder only if all of them are found; otherwise it throws with the
 * first missing id's resource name. The mPullRefreshLayout field is the root rather than a
 * looked-up child, so it and getRoot() return the same object, and titleBar is wrapped in a
 * MainFmTitleLayoutBinding.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.wb.app.R;

public final class FragmentMerMain2Binding implements ViewBinding {
  /**
   * Same instance as mPullRefreshLayout, since bind fills both from the root passed to it.
   */
  @NonNull
  private final QMUIPullRefreshLayout rootView;

  @NonNull
  public final TextView creditCardAuthStatusTv;

  @NonNull
  public final QMUIRadiusImageView headImgView;

  /**
   * Refers to the root rather than a descendant. If the layout ever nests the refresh layout
   * inside another container, bind would have to look it up by id instead of casting the root.
   */
  @NonNull
  public final QMUIPullRefreshLayout mPullRefreshLayout;

  @NonNull
  public final LinearLayoutCompat merBankcardLayout;

  @NonNull
  public final LinearLayoutCompat merCardAuthLayout;

  @NonNull
  public final LinearLayoutCompat merDevLayout;

  @NonNull
  public final LinearLayoutCompat merFeeLayout;

  @NonNull
  public final TextView merIdTv;

  @NonNull
  public final LinearLayout merLayout;

  @NonNull
  public final LinearLayoutCompat merMagCardAuthLayout;

  @NonNull
  public final LinearLayoutCompat merSettingLayout;

  /**
   * Nested binding for the title bar; its views are reached through this object's fields.
   */
  @NonNull
  public final MainFmTitleLayoutBinding titleBar;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhoneTv;

  @NonNull
  public final AppCompatImageView vipLevelImgView;

  /**
   * Private, so instances come only from bind once every lookup there has returned a view.
   */
  private FragmentMerMain2Binding(@NonNull QMUIPullRefreshLayout rootView,
      @NonNull TextView creditCardAuthStatusTv, @NonNull QMUIRadiusImageView headImgView,
      @NonNull QMUIPullRefreshLayout mPullRefreshLayout,
      @NonNull LinearLayoutCompat merBankcardLayout,
      @NonNull LinearLayoutCompat merCardAuthLayout, @NonNull LinearLayoutCompat merDevLayout,
      @NonNull LinearLayoutCompat merFeeLayout, @NonNull TextView merIdTv,
      @NonNull LinearLayout merLayout, @NonNull LinearLayoutCompat merMagCardAuthLayout,
      @NonNull LinearLayoutCompat merSettingLayout, @NonNull MainFmTitleLayoutBinding titleBar,
      @NonNull LinearLayout userInfo, @NonNull TextView userNameTv,
      @NonNull TextView userPhoneTv, @NonNull AppCompatImageView vipLevelImgView) {
    this.rootView = rootView;
    this.creditCardAuthStatusTv = creditCardAuthStatusTv;
    this.headImgView = headImgView;
    this.mPullRefreshLayout = mPullRefreshLayout;
    this.merBankcardLayout = merBankcardLayout;
    this.merCardAuthLayout = merCardAuthLayout;
    this.merDevLayout = merDevLayout;
    this.merFeeLayout = merFeeLayout;
    this.merIdTv = merIdTv;
    this.merLayout = merLayout;
    this.merMagCardAuthLayout = merMagCardAuthLayout;
    this.merSettingLayout = merSettingLayout;
    this.titleBar = titleBar;
    this.userInfo = userInfo;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
    this.vipLevelImgView = vipLevelImgView;
  }

  @Override
  @NonNull
  public QMUIPullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_mer_main2, parent, false);
    // Passing true with a null parent fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must come from a layout with these ids and a QMUIPullRefreshLayout root, because the
   * root is cast rather than looked up.
   */
  @NonNull
  public static FragmentMerMain2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id set to the id that failed. For
    // example, if headImgView and merBankcardLayout are found but merCardAuthLayout is not, id is
    // R.id.merCardAuthLayout when control reaches the throw.
    missingId: {
      id = R.id.creditCardAuthStatusTv;
      TextView creditCardAuthStatusTv = rootView.findViewById(id);
      if (creditCardAuthStatusTv == null) {
        break missingId;
      }

      id = R.id.headImgView;
      QMUIRadiusImageView headImgView = rootView.findViewById(id);
      if (headImgView == null) {
        break missingId;
      }

      // The root is cast here instead of being found by id, so id keeps R.id.headImgView. That
      // does no harm because this step never breaks out. A root of another type throws
      // ClassCastException here instead.
      QMUIPullRefreshLayout mPullRefreshLayout = (QMUIPullRefreshLayout) rootView;

      id = R.id.merBankcardLayout;
      LinearLayoutCompat merBankcardLayout = rootView.findViewById(id);
      if (merBankcardLayout == null) {
        break missingId;
      }

      id = R.id.merCardAuthLayout;
      LinearLayoutCompat merCardAuthLayout = rootView.findViewById(id);
      if (merCardAuthLayout == null) {
        break missingId;
      }

      id = R.id.merDevLayout;
      LinearLayoutCompat merDevLayout = rootView.findViewById(id);
      if (merDevLayout == null) {
        break missingId;
      }

      id = R.id.merFeeLayout;
      LinearLayoutCompat merFeeLayout = rootView.findViewById(id);
      if (merFeeLayout == null) {
        break missingId;
      }

      id = R.id.merIdTv;
      TextView merIdTv = rootView.findViewById(id);
      if (merIdTv == null) {
        break missingId;
      }

      id = R.id.merLayout;
      LinearLayout merLayout = rootView.findViewById(id);
      if (merLayout == null) {
        break missingId;
      }

      id = R.id.merMagCardAuthLayout;
      LinearLayoutCompat merMagCardAuthLayout = rootView.findViewById(id);
      if (merMagCardAuthLayout == null) {
        break missingId;
      }

      id = R.id.merSettingLayout;
      LinearLayoutCompat merSettingLayout = rootView.findViewById(id);
      if (merSettingLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View; only the binding built from it on the next step is kept.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      MainFmTitleLayoutBinding binding_titleBar = MainFmTitleLayoutBinding.bind(titleBar);

      id = R.id.userInfo;
      LinearLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userPhoneTv;
      TextView userPhoneTv = rootView.findViewById(id);
      if (userPhoneTv == null) {
        break missingId;
      }

      id = R.id.vipLevelImgView;
      AppCompatImageView vipLevelImgView = rootView.findViewById(id);
      if (vipLevelImgView == null) {
        break missingId;
      }

      // The root is cast a second time, so the same object goes into both rootView and
      // mPullRefreshLayout.
      return new FragmentMerMain2Binding((QMUIPullRefreshLayout) rootView, creditCardAuthStatusTv,
          headImgView, mPullRefreshLayout, merBankcardLayout, merCardAuthLayout, merDevLayout,
          merFeeLayout, merIdTv, merLayout, merMagCardAuthLayout, merSettingLayout, binding_titleBar,
          userInfo, userNameTv, userPhoneTv, vipLevelImgView);
    }
    // Reached only by a break, so id is the first lookup in order that returned null, and the
    // views after it were not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
