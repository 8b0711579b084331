/*
 * Wraps the activity_mer_my_wallet layout and exposes its amount text views, the input EditText,
 * the eye image, the submit button and the title bar as typed final fields. Inflation ends in
 * bind, which checks eight ids in order and throws NullPointerException naming the first missing
 * one. The title bar's nested binding is created before totalAmtTv is looked up, so that binding
 * work runs even if totalAmtTv then turns out to be missing.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityMerMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankCardTv;

  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final TextView freeAmtTv;

  /**
   * This class attaches no input filter or listener to the EditText.
   */
  @NonNull
  public final EditText inputAmtEdt;

  @NonNull
  public final TextView labelAmtTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final TextView totalAmtTv;

  /**
   * Parameter order follows the alphabetical id order, with titleBar passed as its binding before
   * totalAmtTv.
   */
  private ActivityMerMyWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView bankCardTv,
      @NonNull ImageView eyeIv, @NonNull TextView freeAmtTv, @NonNull EditText inputAmtEdt,
      @NonNull TextView labelAmtTv, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull TextView totalAmtTv) {
    this.rootView = rootView;
    this.bankCardTv = bankCardTv;
    this.eyeIv = eyeIv;
    this.freeAmtTv = freeAmtTv;
    this.inputAmtEdt = inputAmtEdt;
    this.labelAmtTv = labelAmtTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.totalAmtTv = totalAmtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_mer_my_wallet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bankCardTv;
      TextView bankCardTv = rootView.findViewById(id);
      if (bankCardTv == null) {
        break missingId;
      }

      id = R.id.eyeIv;
      ImageView eyeIv = rootView.findViewById(id);
      if (eyeIv == null) {
        break missingId;
      }

      id = R.id.freeAmtTv;
      TextView freeAmtTv = rootView.findViewById(id);
      if (freeAmtTv == null) {
        break missingId;
      }

      id = R.id.inputAmtEdt;
      EditText inputAmtEdt = rootView.findViewById(id);
      if (inputAmtEdt == null) {
        break missingId;
      }

      id = R.id.labelAmtTv;
      TextView labelAmtTv = rootView.findViewById(id);
      if (labelAmtTv == null) {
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
      // Runs before the totalAmtTv lookup; if totalAmtTv is then missing, this nested binding is
      // discarded and the throw below still fires.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.totalAmtTv;
      TextView totalAmtTv = rootView.findViewById(id);
      if (totalAmtTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityMerMyWalletBinding((LinearLayout) rootView, bankCardTv, eyeIv, freeAmtTv,
          inputAmtEdt, labelAmtTv, submitBtn, binding_titleBar, totalAmtTv);
    }
    // For example, with every view present except totalAmtTv, id holds totalAmtTv's id at the
    // break, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
