/*
 * Binds the activity_agent_wallet_cash_out_filter layout: a blank view, start and end time texts,
 * a title label, a status float layout, and reset and submit buttons. Both inflate overloads
 * inflate the layout and hand off to bind. bind checks the seven children in a set order and
 * throws a NullPointerException that names the first missing one. It builds the instance only when
 * all seven are found, so callers can use every field without null checks.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.wb.app.R;

public final class ActivityAgentWalletCashOutFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Kept as a plain View, so its lookup needs no cast.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView firstTitleLabelTv;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final QMUIFloatLayout statusFloatLayout;

  @NonNull
  public final Button submitBtn;

  /**
   * Private; bind is its only caller.
   */
  private ActivityAgentWalletCashOutFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View blankView, @NonNull TextView endTimeTv, @NonNull TextView firstTitleLabelTv,
      @NonNull Button resetBtn, @NonNull TextView startTimeTv,
      @NonNull QMUIFloatLayout statusFloatLayout, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.endTimeTv = endTimeTv;
    this.firstTitleLabelTv = firstTitleLabelTv;
    this.resetBtn = resetBtn;
    this.startTimeTv = startTimeTv;
    this.statusFloatLayout = statusFloatLayout;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWalletCashOutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, for callers that set the root as content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWalletCashOutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root; attachToParent true with a null parent
    // would fail on parent.addView.
    View root = inflater.inflate(R.layout.activity_agent_wallet_cash_out_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWalletCashOutFilterBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block can report it.
    int id;
    missingId: {
      id = R.id.blankView;
      // findViewById searches the root and all its descendants, so each id must be unique enough
      // that the first match is the intended view.
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = (TextView) rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.firstTitleLabelTv;
      TextView firstTitleLabelTv = (TextView) rootView.findViewById(id);
      if (firstTitleLabelTv == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      Button resetBtn = (Button) rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = (TextView) rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      // The cast to QMUIFloatLayout throws ClassCastException if a view of another type carries
      // this id.
      id = R.id.statusFloatLayout;
      QMUIFloatLayout statusFloatLayout = (QMUIFloatLayout) rootView.findViewById(id);
      if (statusFloatLayout == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat.
      return new ActivityAgentWalletCashOutFilterBinding((LinearLayoutCompat) rootView, blankView,
          endTimeTv, firstTitleLabelTv, resetBtn, startTimeTv, statusFloatLayout, submitBtn);
    }
    // For example, if resetBtn is absent, id equals R.id.resetBtn here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
