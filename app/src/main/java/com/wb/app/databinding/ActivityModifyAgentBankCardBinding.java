/*
 * Exposes the agent bank card form's inputs, text views, images, containers, submit button and
 * title bar as typed final fields. inflate builds the layout and hands it to bind. bind resolves
 * each required child by id in a fixed order, wraps the title bar in a nested binding, and throws
 * naming the first id it cannot find. The root itself is also published as pageView, so two fields
 * refer to one view.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityModifyAgentBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A container looked up by its own id and checked like any other child. A layout that keeps
   * bankAreaTv but drops this id still fails.
   */
  @NonNull
  public final LinearLayoutCompat bankAreaLayout;

  @NonNull
  public final AppCompatTextView bankAreaTv;

  @NonNull
  public final AppCompatImageView bankCardIv;

  @NonNull
  public final AppCompatEditText bankCardNumEdt;

  @NonNull
  public final LinearLayoutCompat branchNameLayout;

  @NonNull
  public final AppCompatTextView branchNameTv;

  @NonNull
  public final AppCompatImageView idHandIv;

  /**
   * The same object as rootView. bind assigns the root here instead of searching for it, so
   * getRoot() and pageView return one view.
   */
  @NonNull
  public final LinearLayoutCompat pageView;

  @NonNull
  public final AppCompatEditText phoneEdt;

  @NonNull
  public final AppCompatTextView reqVerCodeTv;

  @NonNull
  public final Button submitBtn;

  /**
   * A nested binding over the view found under R.id.titleBar.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final AppCompatEditText verCodeEdt;

  private ActivityModifyAgentBankCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bankAreaLayout, @NonNull AppCompatTextView bankAreaTv,
      @NonNull AppCompatImageView bankCardIv, @NonNull AppCompatEditText bankCardNumEdt,
      @NonNull LinearLayoutCompat branchNameLayout, @NonNull AppCompatTextView branchNameTv,
      @NonNull AppCompatImageView idHandIv, @NonNull LinearLayoutCompat pageView,
      @NonNull AppCompatEditText phoneEdt, @NonNull AppCompatTextView reqVerCodeTv,
      @NonNull Button submitBtn, @NonNull CommTopbarNavBlackBinding titleBar,
      @NonNull AppCompatEditText verCodeEdt) {
    this.rootView = rootView;
    this.bankAreaLayout = bankAreaLayout;
    this.bankAreaTv = bankAreaTv;
    this.bankCardIv = bankCardIv;
    this.bankCardNumEdt = bankCardNumEdt;
    this.branchNameLayout = branchNameLayout;
    this.branchNameTv = branchNameTv;
    this.idHandIv = idHandIv;
    this.pageView = pageView;
    this.phoneEdt = phoneEdt;
    this.reqVerCodeTv = reqVerCodeTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.verCodeEdt = verCodeEdt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAgentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAgentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to addView below. A true
    // attachToParent needs a non-null parent, or addView fails on null.
    View root = inflater.inflate(R.layout.activity_modify_agent_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAgentBankCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes id before searching, so the break reports the first absent view in this
    // order. For example, with the first four views present but branchNameLayout absent, id is
    // R.id.branchNameLayout, and the eight later lookups are skipped.
    missingId: {
      id = R.id.bankAreaLayout;
      LinearLayoutCompat bankAreaLayout = rootView.findViewById(id);
      if (bankAreaLayout == null) {
        break missingId;
      }

      id = R.id.bankAreaTv;
      AppCompatTextView bankAreaTv = rootView.findViewById(id);
      if (bankAreaTv == null) {
        break missingId;
      }

      id = R.id.bankCardIv;
      AppCompatImageView bankCardIv = rootView.findViewById(id);
      if (bankCardIv == null) {
        break missingId;
      }

      id = R.id.bankCardNumEdt;
      AppCompatEditText bankCardNumEdt = rootView.findViewById(id);
      if (bankCardNumEdt == null) {
        break missingId;
      }

      id = R.id.branchNameLayout;
      LinearLayoutCompat branchNameLayout = rootView.findViewById(id);
      if (branchNameLayout == null) {
        break missingId;
      }

      id = R.id.branchNameTv;
      AppCompatTextView branchNameTv = rootView.findViewById(id);
      if (branchNameTv == null) {
        break missingId;
      }

      id = R.id.idHandIv;
      AppCompatImageView idHandIv = rootView.findViewById(id);
      if (idHandIv == null) {
        break missingId;
      }

      // pageView is the root itself, so this step sets no id and cannot trigger a break, and a
      // missing-view error never names pageView. The cast throws ClassCastException here, before
      // phoneEdt is looked up, if the root is not a LinearLayoutCompat.
      LinearLayoutCompat pageView = (LinearLayoutCompat) rootView;

      id = R.id.phoneEdt;
      AppCompatEditText phoneEdt = rootView.findViewById(id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.reqVerCodeTv;
      AppCompatTextView reqVerCodeTv = rootView.findViewById(id);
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
      // The nested binding is created before verCodeEdt is checked, so an exception from it
      // surfaces before a missing verCodeEdt is reported.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.verCodeEdt;
      AppCompatEditText verCodeEdt = rootView.findViewById(id);
      if (verCodeEdt == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the root and pageView, so the two fields hold
      // the same reference.
      return new ActivityModifyAgentBankCardBinding((LinearLayoutCompat) rootView, bankAreaLayout,
          bankAreaTv, bankCardIv, bankCardNumEdt, branchNameLayout, branchNameTv, idHandIv, pageView,
          phoneEdt, reqVerCodeTv, submitBtn, binding_titleBar, verCodeEdt);
    }
    // Reached only via a break. The resource name, in the form package:id/branchNameLayout, turns
    // the numeric id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
