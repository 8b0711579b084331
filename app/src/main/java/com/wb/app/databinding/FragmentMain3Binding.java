/*
 * Wraps the view tree inflated from R.layout.fragment_main3 in an object whose public final fields
 * hold views looked up by id, so callers reach them without repeated lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks the child views up in a fixed
 * order and either builds the holder through the private constructor or throws as soon as one
 * lookup comes back null. The title bar is exposed as its own MainFmTitleLayoutBinding. The root
 * must be a FrameLayout, and rootView_ and rootView end up holding the same instance.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.wb.app.R;

public final class FragmentMain3Binding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the cast root here and also in the public rootView field, so the
   * two references always point at one object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayoutCompat amtLayout;

  @NonNull
  public final AppCompatTextView amtTv;

  @NonNull
  public final ConstraintLayout bankCardLayout;

  @NonNull
  public final AppCompatTextView bankCardNumTv;

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final LinearLayoutCompat feeTemplate;

  @NonNull
  public final LinearLayoutCompat feedback;

  @NonNull
  public final QMUIRadiusImageView headImgView;

  @NonNull
  public final LinearLayoutCompat help;

  @NonNull
  public final LinearLayoutCompat label1;

  @NonNull
  public final QMUIPullRefreshLayout mPullRefreshLayout;

  @NonNull
  public final LinearLayoutCompat myRateLayout;

  @NonNull
  public final LinearLayout pageView;

  /**
   * Not found by id like the other fields: bind casts the root passed to it and stores it here, so
   * this equals getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView service;

  /**
   * Holds a nested binding rather than a raw view; the title bar's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final MainFmTitleLayoutBinding titleBar;

  @NonNull
  public final LinearLayoutCompat userInfo;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final AppCompatTextView userStatusTv;

  @NonNull
  public final LinearLayoutCompat wallet;

  /**
   * Private, so instances come only from bind, which has checked each looked-up view for null
   * before calling it.
   */
  private FragmentMain3Binding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayoutCompat amtLayout, @NonNull AppCompatTextView amtTv,
      @NonNull ConstraintLayout bankCardLayout, @NonNull AppCompatTextView bankCardNumTv,
      @NonNull AppCompatImageView bgView, @NonNull LinearLayoutCompat feeTemplate,
      @NonNull LinearLayoutCompat feedback, @NonNull QMUIRadiusImageView headImgView,
      @NonNull LinearLayoutCompat help, @NonNull LinearLayoutCompat label1,
      @NonNull QMUIPullRefreshLayout mPullRefreshLayout, @NonNull LinearLayoutCompat myRateLayout,
      @NonNull LinearLayout pageView, @NonNull FrameLayout rootView,
      @NonNull AppCompatTextView service, @NonNull MainFmTitleLayoutBinding titleBar,
      @NonNull LinearLayoutCompat userInfo, @NonNull AppCompatTextView userNameTv,
      @NonNull AppCompatTextView userStatusTv, @NonNull LinearLayoutCompat wallet) {
    this.rootView_ = rootView_;
    this.amtLayout = amtLayout;
    this.amtTv = amtTv;
    this.bankCardLayout = bankCardLayout;
    this.bankCardNumTv = bankCardNumTv;
    this.bgView = bgView;
    this.feeTemplate = feeTemplate;
    this.feedback = feedback;
    this.headImgView = headImgView;
    this.help = help;
    this.label1 = label1;
    this.mPullRefreshLayout = mPullRefreshLayout;
    this.myRateLayout = myRateLayout;
    this.pageView = pageView;
    this.rootView = rootView;
    this.service = service;
    this.titleBar = titleBar;
    this.userInfo = userInfo;
    this.userNameTv = userNameTv;
    this.userStatusTv = userStatusTv;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes in the XML are not applied and nothing is attached.
   */
  @NonNull
  public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to it, but attachToRoot is forced to
    // false. Attaching is done by hand below, so bind receives the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.fragment_main3, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. It must come from a layout with these ids and a
   * FrameLayout at the top.
   */
  @NonNull
  public static FragmentMain3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed; reaching the return inside means all lookups succeeded. For example, if
    // amtLayout is found but amtTv is not, id is R.id.amtTv at the break, and the message ends
    // with that resource's name in the package:type/entry form.
    missingId: {
      id = R.id.amtLayout;
      LinearLayoutCompat amtLayout = rootView.findViewById(id);
      if (amtLayout == null) {
        break missingId;
      }

      id = R.id.amtTv;
      AppCompatTextView amtTv = rootView.findViewById(id);
      if (amtTv == null) {
        break missingId;
      }

      id = R.id.bankCardLayout;
      ConstraintLayout bankCardLayout = rootView.findViewById(id);
      if (bankCardLayout == null) {
        break missingId;
      }

      id = R.id.bankCardNumTv;
      AppCompatTextView bankCardNumTv = rootView.findViewById(id);
      if (bankCardNumTv == null) {
        break missingId;
      }

      id = R.id.bgView;
      AppCompatImageView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.feeTemplate;
      LinearLayoutCompat feeTemplate = rootView.findViewById(id);
      if (feeTemplate == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayoutCompat feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.headImgView;
      QMUIRadiusImageView headImgView = rootView.findViewById(id);
      if (headImgView == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayoutCompat help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.label1;
      LinearLayoutCompat label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.mPullRefreshLayout;
      QMUIPullRefreshLayout mPullRefreshLayout = rootView.findViewById(id);
      if (mPullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.myRateLayout;
      LinearLayoutCompat myRateLayout = rootView.findViewById(id);
      if (myRateLayout == null) {
        break missingId;
      }

      id = R.id.pageView;
      LinearLayout pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      // The root itself needs no lookup, so id is not updated. A root that is not a FrameLayout
      // fails here with ClassCastException, not with the missing-view exception.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.service;
      AppCompatTextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because only the nested binding built on the next step is stored.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      MainFmTitleLayoutBinding binding_titleBar = MainFmTitleLayoutBinding.bind(titleBar);

      id = R.id.userInfo;
      LinearLayoutCompat userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      AppCompatTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userStatusTv;
      AppCompatTextView userStatusTv = rootView.findViewById(id);
      if (userStatusTv == null) {
        break missingId;
      }

      id = R.id.wallet;
      LinearLayoutCompat wallet = rootView.findViewById(id);
      if (wallet == null) {
        break missingId;
      }

      // The root is cast again for rootView_, so the same object fills both rootView_ and, through
      // rootView1, rootView.
      return new FragmentMain3Binding((FrameLayout) rootView, amtLayout, amtTv, bankCardLayout,
          bankCardNumTv, bgView, feeTemplate, feedback, headImgView, help, label1,
          mPullRefreshLayout, myRateLayout, pageView, rootView1, service, binding_titleBar,
          userInfo, userNameTv, userStatusTv, wallet);
    }
    // Reached only by a break, so id is the first lookup in order that returned null. Views after
    // it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
