/*
 * Binds the activity_setting layout, whose root is a ConstraintLayout. inflate builds the tree and
 * hands its root to bind. bind finds five TextViews, one ImageView and the titleBar view by id,
 * and wraps titleBar in a CommTopbarNavBlackBinding. Everything is stored in final fields, so the
 * references stay fixed for the life of the binding.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final TextView bankCardTv;

  @NonNull
  public final TextView clearAccountTv;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final ImageView loginOutIv;

  @NonNull
  public final TextView safeSettingTv;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutUsTv,
      @NonNull TextView bankCardTv, @NonNull TextView clearAccountTv,
      @NonNull TextView clearCacheTv, @NonNull ImageView loginOutIv,
      @NonNull TextView safeSettingTv, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.aboutUsTv = aboutUsTv;
    this.bankCardTv = bankCardTv;
    this.clearAccountTv = clearAccountTv;
    this.clearCacheTv = clearCacheTv;
    this.loginOutIv = loginOutIv;
    this.safeSettingTv = safeSettingTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The explicit add happens only for attachToParent true, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Seven lookups run in field order, and id is reassigned before each, so the exception names
    // the first absent view. For example, with aboutUsTv and bankCardTv present and clearAccountTv
    // missing, the break comes at the third check and the last four views are not searched.
    missingId: {
      id = R.id.aboutUsTv;
      TextView aboutUsTv = rootView.findViewById(id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.bankCardTv;
      TextView bankCardTv = rootView.findViewById(id);
      if (bankCardTv == null) {
        break missingId;
      }

      id = R.id.clearAccountTv;
      TextView clearAccountTv = rootView.findViewById(id);
      if (clearAccountTv == null) {
        break missingId;
      }

      id = R.id.clearCacheTv;
      TextView clearCacheTv = rootView.findViewById(id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.loginOutIv;
      ImageView loginOutIv = rootView.findViewById(id);
      if (loginOutIv == null) {
        break missingId;
      }

      id = R.id.safeSettingTv;
      TextView safeSettingTv = rootView.findViewById(id);
      if (safeSettingTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // titleBar is found as a plain View and null-checked like the others, so a missing titleBar
      // also ends in the named exception below.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from CommTopbarNavBlackBinding.bind propagates from here; its result is what
      // the titleBar field holds.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The root is cast only after all seven views are found, so a non-ConstraintLayout root
      // throws ClassCastException rather than the missing-view exception.
      return new ActivitySettingBinding((ConstraintLayout) rootView, aboutUsTv, bankCardTv,
          clearAccountTv, clearCacheTv, loginOutIv, safeSettingTv, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
