/*
 * Binds layout activity_user_info to typed final fields: a QMUIRadiusImageView, text views, two
 * clickable-looking LinearLayout rows and a title bar. The inflate overloads build the tree and
 * call bind. bind checks seven ids in order and converts titleBar into a
 * CommQmuiTopbarNavBlackBinding, which differs from the title bar binding class used by the
 * sibling layouts. Only when every id is found does it build the instance. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wb.app.R;

/**
 * 用户信息
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUIRadiusImageView, so the view found under this id must be that class.
   */
  @NonNull
  public final QMUIRadiusImageView headImgView;

  @NonNull
  public final TextView myCodeTv;

  @NonNull
  public final LinearLayout myQrCodeLayout;

  /**
   * Holds a CommQmuiTopbarNavBlackBinding built from the titleBar view, not the view itself and
   * not the CommTopbarNavBlackBinding type used elsewhere.
   */
  @NonNull
  public final CommQmuiTopbarNavBlackBinding titleBar;

  @NonNull
  public final LinearLayout userAuthLayout;

  @NonNull
  public final TextView userAuthStatusTv;

  @NonNull
  public final TextView userPhoneTv;

  /**
   * Private, so instances come only from bind after each child is known to be non-null.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView headImgView, @NonNull TextView myCodeTv,
      @NonNull LinearLayout myQrCodeLayout, @NonNull CommQmuiTopbarNavBlackBinding titleBar,
      @NonNull LinearLayout userAuthLayout, @NonNull TextView userAuthStatusTv,
      @NonNull TextView userPhoneTv) {
    this.rootView = rootView;
    this.headImgView = headImgView;
    this.myCodeTv = myCodeTv;
    this.myQrCodeLayout = myQrCodeLayout;
    this.titleBar = titleBar;
    this.userAuthLayout = userAuthLayout;
    this.userAuthStatusTv = userAuthStatusTv;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the flag below decides attachment.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // A non-null parent is needed here, since addView on null throws NullPointerException. The
      // root is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.headImgView;
      QMUIRadiusImageView headImgView = rootView.findViewById(id);
      if (headImgView == null) {
        break missingId;
      }

      id = R.id.myCodeTv;
      TextView myCodeTv = rootView.findViewById(id);
      if (myCodeTv == null) {
        break missingId;
      }

      id = R.id.myQrCodeLayout;
      LinearLayout myQrCodeLayout = rootView.findViewById(id);
      if (myQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs after the null check on titleBar, and the constructor receives this binding instead
      // of the view.
      CommQmuiTopbarNavBlackBinding binding_titleBar = CommQmuiTopbarNavBlackBinding.bind(titleBar);

      id = R.id.userAuthLayout;
      LinearLayout userAuthLayout = rootView.findViewById(id);
      if (userAuthLayout == null) {
        break missingId;
      }

      id = R.id.userAuthStatusTv;
      TextView userAuthStatusTv = rootView.findViewById(id);
      if (userAuthStatusTv == null) {
        break missingId;
      }

      id = R.id.userPhoneTv;
      TextView userPhoneTv = rootView.findViewById(id);
      if (userPhoneTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException once all seven
      // checks have passed.
      return new ActivityUserInfoBinding((LinearLayout) rootView, headImgView, myCodeTv,
          myQrCodeLayout, binding_titleBar, userAuthLayout, userAuthStatusTv, userPhoneTv);
    }
    // id keeps the value set before the failed lookup. For example, a missing userPhoneTv gives
    // R.id.userPhoneTv, expanded by getResourceName into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
