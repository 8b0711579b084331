/*
 * Binds a trade record header row: a LinearLayoutCompat root with detailTv and headerTimeLabelTv
 * AppCompatTextView children. inflate creates the row and calls bind, which checks detailTv before
 * headerTimeLabelTv and builds the binding only when both are found.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MerTradeRecordTimeLabelRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set once in the constructor from bind's lookup and never null afterwards.
   */
  @NonNull
  public final AppCompatTextView detailTv;

  @NonNull
  public final AppCompatTextView headerTimeLabelTv;

  private MerTradeRecordTimeLabelRcItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView detailTv, @NonNull AppCompatTextView headerTimeLabelTv) {
    this.rootView = rootView;
    this.detailTv = detailTv;
    this.headerTimeLabelTv = headerTimeLabelTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerTradeRecordTimeLabelRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; use the three-argument form to get parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerTradeRecordTimeLabelRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. The addView below attaches instead, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mer_trade_record_time_label_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerTradeRecordTimeLabelRcItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.detailTv;
      AppCompatTextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.headerTimeLabelTv;
      AppCompatTextView headerTimeLabelTv = rootView.findViewById(id);
      if (headerTimeLabelTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and runs only after both lookups passed.
      return new MerTradeRecordTimeLabelRcItemBinding((LinearLayoutCompat) rootView, detailTv,
          headerTimeLabelTv);
    }
    // When detailTv is absent, id is R.id.detailTv and headerTimeLabelTv is never checked;
    // otherwise it is R.id.headerTimeLabelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
