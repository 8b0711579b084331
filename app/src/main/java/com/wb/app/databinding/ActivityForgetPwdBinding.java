/*
 * Binds the activity_forget_pwd layout: three edit fields, a text view, a submit button and an
 * included top bar become typed final fields. inflate creates the view tree and hands it to bind.
 * bind checks each required child in a fixed order and throws a NullPointerException naming the
 * first one absent. pageView is not looked up by id; it is the root itself, so pageView and
 * getRoot return the same object.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginIdEdt;

  /**
   * The same object as rootView, published as a public field under a second name; see bind.
   */
  @NonNull
  public final LinearLayout pageView;

  @NonNull
  public final EditText pwdEdt;

  @NonNull
  public final TextView reqVerCodeTv;

  @NonNull
  public final Button submitBtn;

  /**
   * Wraps the view with id titleBar in its own binding type, so the bar's children are reached
   * through it.
   */
  @NonNull
  public final CommQmuiTopbarNavBlackBinding titleBar;

  @NonNull
  public final EditText verCodeEdt;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText loginIdEdt,
      @NonNull LinearLayout pageView, @NonNull EditText pwdEdt, @NonNull TextView reqVerCodeTv,
      @NonNull Button submitBtn, @NonNull CommQmuiTopbarNavBlackBinding titleBar,
      @NonNull EditText verCodeEdt) {
    this.rootView = rootView;
    this.loginIdEdt = loginIdEdt;
    this.pageView = pageView;
    this.pwdEdt = pwdEdt;
    this.reqVerCodeTv = reqVerCodeTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.verCodeEdt = verCodeEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the explicit addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps to the error path with id still set to the view that was just
    // looked up and not found.
    missingId: {
      id = R.id.loginIdEdt;
      EditText loginIdEdt = rootView.findViewById(id);
      if (loginIdEdt == null) {
        break missingId;
      }

      // A cast of the root that does not set id. If the root is not a LinearLayout, this throws
      // ClassCastException here, before the remaining lookups run, instead of the missing-view
      // error.
      LinearLayout pageView = (LinearLayout) rootView;

      id = R.id.pwdEdt;
      EditText pwdEdt = rootView.findViewById(id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.reqVerCodeTv;
      TextView reqVerCodeTv = rootView.findViewById(id);
      if (reqVerCodeTv == null) {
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
      // Built as soon as the view is found, so the nested binding exists before verCodeEdt is
      // checked. A missing verCodeEdt still throws after this succeeds, and the nested binding is
      // dropped.
      CommQmuiTopbarNavBlackBinding binding_titleBar = CommQmuiTopbarNavBlackBinding.bind(titleBar);

      id = R.id.verCodeEdt;
      EditText verCodeEdt = rootView.findViewById(id);
      if (verCodeEdt == null) {
        break missingId;
      }

      return new ActivityForgetPwdBinding((LinearLayout) rootView, loginIdEdt, pageView, pwdEdt,
          reqVerCodeTv, submitBtn, binding_titleBar, verCodeEdt);
    }
    // Example: if pwdEdt is absent, id holds R.id.pwdEdt, and getResourceName turns it into the
    // full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
