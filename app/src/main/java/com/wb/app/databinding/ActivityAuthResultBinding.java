/*
 * Gives typed access to the activity_auth_result layout. Either inflate overload builds the tree
 * and passes its root to bind. bind resolves six IDs in field order and wraps titleBar in
 * CommTopbarNavBlackBinding, then the private constructor stores the results in final fields.
 * Unlike the auth form binding, this one has no second field pointing at the root, which stays
 * reachable only through getRoot.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wb.app.R;

public final class ActivityAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * View class from the QMUI library. Any view under this ID that is not a QMUIRadiusImageView
   * throws ClassCastException during bind.
   */
  @NonNull
  public final QMUIRadiusImageView backToHomeBtn;

  @NonNull
  public final LinearLayoutCompat bindDevLayout;

  @NonNull
  public final AppCompatTextView merNameTv;

  @NonNull
  public final AppCompatTextView merNumTv;

  @NonNull
  public final AppCompatTextView merTypeTv;

  /**
   * Nested binding wrapping the titleBar view, not the view itself.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityAuthResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView backToHomeBtn, @NonNull LinearLayoutCompat bindDevLayout,
      @NonNull AppCompatTextView merNameTv, @NonNull AppCompatTextView merNumTv,
      @NonNull AppCompatTextView merTypeTv, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.backToHomeBtn = backToHomeBtn;
    this.bindDevLayout = bindDevLayout;
    this.merNameTv = merNameTv;
    this.merNumTv = merNumTv;
    this.merTypeTv = merTypeTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflater. When attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat. The cast runs only after every lookup succeeds, so a
   * missing ID is reported before a wrong root type.
   */
  @NonNull
  public static ActivityAuthResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.backToHomeBtn;
      QMUIRadiusImageView backToHomeBtn = rootView.findViewById(id);
      if (backToHomeBtn == null) {
        break missingId;
      }

      id = R.id.bindDevLayout;
      LinearLayoutCompat bindDevLayout = rootView.findViewById(id);
      if (bindDevLayout == null) {
        break missingId;
      }

      id = R.id.merNameTv;
      AppCompatTextView merNameTv = rootView.findViewById(id);
      if (merNameTv == null) {
        break missingId;
      }

      id = R.id.merNumTv;
      AppCompatTextView merNumTv = rootView.findViewById(id);
      if (merNumTv == null) {
        break missingId;
      }

      id = R.id.merTypeTv;
      AppCompatTextView merTypeTv = rootView.findViewById(id);
      if (merTypeTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Kept as a plain View because it is passed on to CommTopbarNavBlackBinding.bind instead of
      // being stored.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityAuthResultBinding((LinearLayoutCompat) rootView, backToHomeBtn,
          bindDevLayout, merNameTv, merNumTv, merTypeTv, binding_titleBar);
    }
    // getResourceName gives the readable package:type/entry name for the message, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
