/*
 * Binds the activity_agent_wallet_income_filter layout, which has the same children as the
 * cash-out filter plus a second float layout for types. inflate creates the tree and passes the
 * root to bind. bind resolves all eight children in a fixed order, stops at the first null and
 * reports that id through a NullPointerException. Because construction happens only after every
 * check passes, each public field of an instance refers to a live view inside getRoot().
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

public final class ActivityAgentWalletIncomeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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
   * Second float layout, and the last one checked in bind, so it is reported only when every
   * earlier view exists.
   */
  @NonNull
  public final QMUIFloatLayout typeFloatLayout;

  /**
   * Private; instances are built only inside bind.
   */
  private ActivityAgentWalletIncomeFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View blankView, @NonNull TextView endTimeTv, @NonNull TextView firstTitleLabelTv,
      @NonNull Button resetBtn, @NonNull TextView startTimeTv,
      @NonNull QMUIFloatLayout statusFloatLayout, @NonNull Button submitBtn,
      @NonNull QMUIFloatLayout typeFloatLayout) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.endTimeTv = endTimeTv;
    this.firstTitleLabelTv = firstTitleLabelTv;
    this.resetBtn = resetBtn;
    this.startTimeTv = startTimeTv;
    this.statusFloatLayout = statusFloatLayout;
    this.submitBtn = submitBtn;
    this.typeFloatLayout = typeFloatLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWalletIncomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWalletIncomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here and done manually, so the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agent_wallet_income_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWalletIncomeFilterBinding bind(@NonNull View rootView) {
    // The latest id is kept outside the labeled block so the code after it can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.blankView;
      // Stored as a plain View, with no type check beyond being non-null.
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

      // Cast throws ClassCastException if the view with this id is not a QMUIFloatLayout.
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

      // Checked after submitBtn: if both are missing, the error names submitBtn, because it breaks
      // first.
      id = R.id.typeFloatLayout;
      QMUIFloatLayout typeFloatLayout = (QMUIFloatLayout) rootView.findViewById(id);
      if (typeFloatLayout == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the root must be a LinearLayoutCompat for the
      // cast.
      return new ActivityAgentWalletIncomeFilterBinding((LinearLayoutCompat) rootView, blankView,
          endTimeTv, firstTitleLabelTv, resetBtn, startTimeTv, statusFloatLayout, submitBtn,
          typeFloatLayout);
    }
    // Gives the full resource name of the failing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
