/*
 * Binds the views of the activity_bill_list_filter layout to typed final fields, so callers can
 * use them without doing their own lookups. Both inflate methods end in bind, and bind can also be
 * called directly on a view tree the caller already holds. bind finds every child by ID and throws
 * if any child is absent, so a returned object never holds a missing view. The root LinearLayout
 * and the eight child views are set once in the private constructor and never change after that.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.wb.app.R;

public final class ActivityBillListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final Button submitBtn;

  private ActivityBillListFilterBinding(@NonNull LinearLayout rootView, @NonNull View blankView,
      @NonNull TextView endTimeTv, @NonNull QMUIFloatLayout floatLayout, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull Button resetBtn, @NonNull TextView startTimeTv,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.endTimeTv = endTimeTv;
    this.floatLayout = floatLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.resetBtn = resetBtn;
    this.startTimeTv = startTimeTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from that parent. The return value stays the root itself rather than the parent, and any
    // attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_bill_list_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because otherwise addView is called
      // on null and throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillListFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.blankView;
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.floatLayout;
      QMUIFloatLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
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

      id = R.id.resetBtn;
      Button resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. The layout's root must be a
      // LinearLayout, or the cast throws a ClassCastException.
      return new ActivityBillListFilterBinding((LinearLayout) rootView, blankView, endTimeTv,
          floatLayout, label1, label2, resetBtn, startTimeTv, submitBtn);
    }
    // id still holds the last ID tried, which is the first missing one. If both label1 and
    // submitBtn are absent, the message names only label1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
