/*
 * Binds the activity_app_login layout: login id, password and verification-code inputs, two radio
 * buttons, a view switcher, close, forget, register and switch controls, and a submit button,
 * inside a QMUIFrameLayout root. inflate creates the tree and passes it to bind. bind finds each
 * child in field order and throws, naming the first missing id. The root object is held twice: the
 * private rootView_, which getRoot returns, and the public rootView field. bind fills both with
 * the same view, so they are always identical.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.wb.app.R;

public final class ActivityAppLoginBinding implements ViewBinding {
  /**
   * Backs getRoot; the underscore keeps it apart from the public rootView field, which holds the
   * same object.
   */
  @NonNull
  private final QMUIFrameLayout rootView_;

  @NonNull
  public final LinearLayoutCompat bgLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final EditText loginIdEdt;

  @NonNull
  public final EditText pwdEdt;

  @NonNull
  public final RadioButton radioAgent;

  @NonNull
  public final RadioButton radioMer;

  @NonNull
  public final TextView regBtn;

  @NonNull
  public final TextView reqVerCodeTv;

  /**
   * Public handle to the root container; bind assigns it the root itself rather than a found
   * child, so it equals getRoot().
   */
  @NonNull
  public final QMUIFrameLayout rootView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView switchPwdCodeTv;

  @NonNull
  public final ViewSwitcher vSwitcher;

  @NonNull
  public final EditText verCodeEdt;

  @NonNull
  public final LinearLayout verCodeLayout;

  /**
   * Private; only bind calls it, with the root passed in both root positions.
   */
  private ActivityAppLoginBinding(@NonNull QMUIFrameLayout rootView_,
      @NonNull LinearLayoutCompat bgLayout, @NonNull ImageView closeIv,
      @NonNull LinearLayout closeLayout, @NonNull TextView forgetPwdTv,
      @NonNull EditText loginIdEdt, @NonNull EditText pwdEdt, @NonNull RadioButton radioAgent,
      @NonNull RadioButton radioMer, @NonNull TextView regBtn, @NonNull TextView reqVerCodeTv,
      @NonNull QMUIFrameLayout rootView, @NonNull Button submitBtn,
      @NonNull TextView switchPwdCodeTv, @NonNull ViewSwitcher vSwitcher,
      @NonNull EditText verCodeEdt, @NonNull LinearLayout verCodeLayout) {
    this.rootView_ = rootView_;
    this.bgLayout = bgLayout;
    this.closeIv = closeIv;
    this.closeLayout = closeLayout;
    this.forgetPwdTv = forgetPwdTv;
    this.loginIdEdt = loginIdEdt;
    this.pwdEdt = pwdEdt;
    this.radioAgent = radioAgent;
    this.radioMer = radioMer;
    this.regBtn = regBtn;
    this.reqVerCodeTv = reqVerCodeTv;
    this.rootView = rootView;
    this.submitBtn = submitBtn;
    this.switchPwdCodeTv = switchPwdCodeTv;
    this.vSwitcher = vSwitcher;
    this.verCodeEdt = verCodeEdt;
    this.verCodeLayout = verCodeLayout;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLoginBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null leaves the block.
      id = R.id.bgLayout;
      LinearLayoutCompat bgLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      LinearLayout closeLayout = (LinearLayout) rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.forgetPwdTv;
      TextView forgetPwdTv = (TextView) rootView.findViewById(id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.loginIdEdt;
      EditText loginIdEdt = (EditText) rootView.findViewById(id);
      if (loginIdEdt == null) {
        break missingId;
      }

      id = R.id.pwdEdt;
      EditText pwdEdt = (EditText) rootView.findViewById(id);
      if (pwdEdt == null) {
        break missingId;
      }

      // The two radio buttons are found separately; nothing in the binding links or checks them
      // against each other.
      id = R.id.radioAgent;
      RadioButton radioAgent = (RadioButton) rootView.findViewById(id);
      if (radioAgent == null) {
        break missingId;
      }

      id = R.id.radioMer;
      RadioButton radioMer = (RadioButton) rootView.findViewById(id);
      if (radioMer == null) {
        break missingId;
      }

      id = R.id.regBtn;
      TextView regBtn = (TextView) rootView.findViewById(id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.reqVerCodeTv;
      TextView reqVerCodeTv = (TextView) rootView.findViewById(id);
      if (reqVerCodeTv == null) {
        break missingId;
      }

      // No lookup: the root itself becomes the local rootView_; the cast throws ClassCastException
      // if the root is not a QMUIFrameLayout.
      QMUIFrameLayout rootView_ = (QMUIFrameLayout) rootView;

      id = R.id.submitBtn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.switchPwdCodeTv;
      TextView switchPwdCodeTv = (TextView) rootView.findViewById(id);
      if (switchPwdCodeTv == null) {
        break missingId;
      }

      id = R.id.vSwitcher;
      // Only found by id here; which child the switcher shows is up to callers.
      ViewSwitcher vSwitcher = (ViewSwitcher) rootView.findViewById(id);
      if (vSwitcher == null) {
        break missingId;
      }

      // The code input is checked after the switcher, so a missing switcher is reported first.
      id = R.id.verCodeEdt;
      EditText verCodeEdt = (EditText) rootView.findViewById(id);
      if (verCodeEdt == null) {
        break missingId;
      }

      id = R.id.verCodeLayout;
      LinearLayout verCodeLayout = (LinearLayout) rootView.findViewById(id);
      if (verCodeLayout == null) {
        break missingId;
      }

      // The cast parameter fills the private rootView_ field and the local rootView_ fills the
      // public rootView field; both are the same object.
      return new ActivityAppLoginBinding((QMUIFrameLayout) rootView, bgLayout, closeIv, closeLayout,
          forgetPwdTv, loginIdEdt, pwdEdt, radioAgent, radioMer, regBtn, reqVerCodeTv, rootView_,
          submitBtn, switchPwdCodeTv, vSwitcher, verCodeEdt, verCodeLayout);
    }
    // Turns the failing id, for example R.id.verCodeEdt, into its full resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
