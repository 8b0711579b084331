/*
 * Binds the login password change layout, three text inputs, a submit button and a title bar, to
 * typed final fields. inflate builds the tree and hands it to bind, which checks the required
 * children in order and throws on the first one absent. Unlike the other bindings in this package,
 * the root is a plain LinearLayout. It is also published as pageView, so two fields share one
 * reference.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityModifyLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText newPwdEdt;

  @NonNull
  public final EditText oldPwdEdt;

  /**
   * The root view itself, not a separate child, so it always equals the object getRoot returns.
   */
  @NonNull
  public final LinearLayout pageView;

  @NonNull
  public final EditText rePwdEdt;

  @NonNull
  public final Button submitBtn;

  /**
   * A nested binding for the view under R.id.titleBar.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityModifyLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText newPwdEdt, @NonNull EditText oldPwdEdt, @NonNull LinearLayout pageView,
      @NonNull EditText rePwdEdt, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.newPwdEdt = newPwdEdt;
    this.oldPwdEdt = oldPwdEdt;
    this.pageView = pageView;
    this.rePwdEdt = rePwdEdt;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens via addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyLoginPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // newPwdEdt is checked before oldPwdEdt, so a layout missing both reports newPwdEdt.
    missingId: {
      id = R.id.newPwdEdt;
      EditText newPwdEdt = rootView.findViewById(id);
      if (newPwdEdt == null) {
        break missingId;
      }

      id = R.id.oldPwdEdt;
      EditText oldPwdEdt = rootView.findViewById(id);
      if (oldPwdEdt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is set and no break is possible. A root
      // that is not a LinearLayout throws ClassCastException here, before rePwdEdt is checked.
      LinearLayout pageView = (LinearLayout) rootView;

      id = R.id.rePwdEdt;
      EditText rePwdEdt = rootView.findViewById(id);
      if (rePwdEdt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityModifyLoginPwdBinding((LinearLayout) rootView, newPwdEdt, oldPwdEdt,
          pageView, rePwdEdt, submitBtn, binding_titleBar);
    }
    // Only a break reaches this line. The failed id's resource name, such as package:id/rePwdEdt,
    // is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
