/*
 * Binds the activity_captcha layout to typed final fields: twelve child views found by ID, the
 * root itself exposed a second time as pageView, and a nested binding for the title bar. The two
 * inflate methods build the layout and hand its root to bind. bind checks each child in a fixed
 * order and throws at the first missing ID, so a returned object has every field non-null. The
 * title bar is resolved last, and only after all the other lookups have passed is it wrapped in a
 * CommTopbarNavBlackBinding.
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

public final class ActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText focusEdt;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final LinearLayout labelLayout;

  /**
   * pageView is the same object as rootView. It gives public access to the root under its own
   * name, alongside getRoot.
   */
  @NonNull
  public final LinearLayout pageView;

  @NonNull
  public final TextView reqVerCodeTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipsTv;

  /**
   * This is a nested binding rather than a View, so the title bar's inner views are reached
   * through it.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityCaptchaBinding(@NonNull LinearLayout rootView, @NonNull EditText focusEdt,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
      @NonNull LinearLayout labelLayout, @NonNull LinearLayout pageView,
      @NonNull TextView reqVerCodeTv, @NonNull Button submitBtn, @NonNull TextView timeTv,
      @NonNull TextView tipsTv, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.focusEdt = focusEdt;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.labelLayout = labelLayout;
    this.pageView = pageView;
    this.reqVerCodeTv = reqVerCodeTv;
    this.submitBtn = submitBtn;
    this.timeTv = timeTv;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the root itself. Attaching, when requested, is
    // done below with addView.
    View root = inflater.inflate(R.layout.activity_captcha, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.focusEdt;
      EditText focusEdt = rootView.findViewById(id);
      if (focusEdt == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      // This step is not a lookup, because the page view is the root itself. It cannot fail and
      // leaves id unchanged, and the cast needs the root to be a LinearLayout, the same as the
      // constructor call below.
      LinearLayout pageView = (LinearLayout) rootView;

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

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is fetched as a plain View because the nested binding's bind does the typed
      // lookups of its children.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // rootView is passed twice, once as the root and once as pageView, so both fields hold the
      // same view.
      return new ActivityCaptchaBinding((LinearLayout) rootView, focusEdt, label1, label2, label3,
          label4, label5, label6, labelLayout, pageView, reqVerCodeTv, submitBtn, timeTv, tipsTv,
          binding_titleBar);
    }
    // id holds the first ID that was not found. If label3 and tipsTv are both absent, the message
    // names only label3, because the lookup breaks there first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
