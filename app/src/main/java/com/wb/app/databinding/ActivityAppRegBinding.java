/*
 * Binds the activity_app_reg layout: login id, password, verification-code and invite-code inputs,
 * a service checkbox and its text, a code-request text, a submit button and an included title bar.
 * inflate produces the tree and passes it to bind. bind checks each child by id, delegates the
 * title bar to its own binding, and throws a NullPointerException naming the first missing id. The
 * root serves both as getRoot() and as pageView.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityAppRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inviteCodeEdt;

  @NonNull
  public final EditText loginIdEdt;

  /**
   * Same object as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout pageView;

  @NonNull
  public final EditText pwdEdt;

  /**
   * The field name is a camel-case form of the id reg_service_information, so searching for the
   * field name will not find the id.
   */
  @NonNull
  public final TextView regServiceInformation;

  @NonNull
  public final TextView reqVerCodeTv;

  @NonNull
  public final AppCompatCheckBox serviceCheckBoxView;

  @NonNull
  public final Button submitBtn;

  /**
   * Uses the Qmui top-bar binding, not the nav-black one used by the agent screens.
   */
  @NonNull
  public final CommQmuiTopbarNavBlackBinding titleBar;

  @NonNull
  public final EditText verCodeEdt;

  /**
   * Private; only bind builds instances.
   */
  private ActivityAppRegBinding(@NonNull LinearLayout rootView, @NonNull EditText inviteCodeEdt,
      @NonNull EditText loginIdEdt, @NonNull LinearLayout pageView, @NonNull EditText pwdEdt,
      @NonNull TextView regServiceInformation, @NonNull TextView reqVerCodeTv,
      @NonNull AppCompatCheckBox serviceCheckBoxView, @NonNull Button submitBtn,
      @NonNull CommQmuiTopbarNavBlackBinding titleBar, @NonNull EditText verCodeEdt) {
    this.rootView = rootView;
    this.inviteCodeEdt = inviteCodeEdt;
    this.loginIdEdt = loginIdEdt;
    this.pageView = pageView;
    this.pwdEdt = pwdEdt;
    this.regServiceInformation = regServiceInformation;
    this.reqVerCodeTv = reqVerCodeTv;
    this.serviceCheckBoxView = serviceCheckBoxView;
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
  public static ActivityAppRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_app_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppRegBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the text after the block names the right view.
    int id;
    missingId: {
      id = R.id.inviteCodeEdt;
      EditText inviteCodeEdt = (EditText) rootView.findViewById(id);
      if (inviteCodeEdt == null) {
        break missingId;
      }

      id = R.id.loginIdEdt;
      EditText loginIdEdt = (EditText) rootView.findViewById(id);
      if (loginIdEdt == null) {
        break missingId;
      }

      // The root is cast rather than looked up; ClassCastException results if it is not a
      // LinearLayout.
      LinearLayout pageView = (LinearLayout) rootView;

      id = R.id.pwdEdt;
      EditText pwdEdt = (EditText) rootView.findViewById(id);
      if (pwdEdt == null) {
        break missingId;
      }

      // Resource id spelled with underscores, unlike the other ids here.
      id = R.id.reg_service_information;
      TextView regServiceInformation = (TextView) rootView.findViewById(id);
      if (regServiceInformation == null) {
        break missingId;
      }

      id = R.id.reqVerCodeTv;
      TextView reqVerCodeTv = (TextView) rootView.findViewById(id);
      if (reqVerCodeTv == null) {
        break missingId;
      }

      id = R.id.serviceCheckBoxView;
      // Cast throws ClassCastException unless this view is an AppCompatCheckBox.
      AppCompatCheckBox serviceCheckBoxView = (AppCompatCheckBox) rootView.findViewById(id);
      if (serviceCheckBoxView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before verCodeEdt is checked, so any exception it raises comes first.
      CommQmuiTopbarNavBlackBinding binding_titleBar = CommQmuiTopbarNavBlackBinding.bind(titleBar);

      id = R.id.verCodeEdt;
      EditText verCodeEdt = (EditText) rootView.findViewById(id);
      if (verCodeEdt == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is passed both as the root and as
      // pageView.
      return new ActivityAppRegBinding((LinearLayout) rootView, inviteCodeEdt, loginIdEdt,
          pageView, pwdEdt, regServiceInformation, reqVerCodeTv, serviceCheckBoxView, submitBtn,
          binding_titleBar, verCodeEdt);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
