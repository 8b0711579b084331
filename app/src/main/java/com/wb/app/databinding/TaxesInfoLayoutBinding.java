/*
 * Maps taxes_info_layout onto a LinearLayoutCompat root plus five AppCompatTextView fields. Either
 * inflate overload builds the tree and delegates to bind, which requires all five ids to resolve
 * before returning a binding. Callers then reach these text views directly through the fields.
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

public final class TaxesInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amtTv;

  @NonNull
  public final AppCompatTextView feeTv;

  @NonNull
  public final AppCompatTextView finalAmtTv;

  @NonNull
  public final AppCompatTextView taxAmtTv;

  @NonNull
  public final AppCompatTextView typeTv;

  /**
   * All five text views share one type, so the argument order in bind alone decides which view
   * lands in which field.
   */
  private TaxesInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amtTv, @NonNull AppCompatTextView feeTv,
      @NonNull AppCompatTextView finalAmtTv, @NonNull AppCompatTextView taxAmtTv,
      @NonNull AppCompatTextView typeTv) {
    this.rootView = rootView;
    this.amtTv = amtTv;
    this.feeTv = feeTv;
    this.finalAmtTv = finalAmtTv;
    this.taxAmtTv = taxAmtTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxesInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxesInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the inflated root. Attaching it is a
    // separate, optional step, so the return value is always the layout's own root.
    View root = inflater.inflate(R.layout.taxes_info_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxesInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If, say, feeTv is missing, the amtTv already found is discarded, id holds R.id.feeTv, and
    // the throw below names it. Nothing is attached to or returned from this path.
    missingId: {
      id = R.id.amtTv;
      AppCompatTextView amtTv = rootView.findViewById(id);
      if (amtTv == null) {
        break missingId;
      }

      id = R.id.feeTv;
      AppCompatTextView feeTv = rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.finalAmtTv;
      AppCompatTextView finalAmtTv = rootView.findViewById(id);
      if (finalAmtTv == null) {
        break missingId;
      }

      id = R.id.taxAmtTv;
      AppCompatTextView taxAmtTv = rootView.findViewById(id);
      if (taxAmtTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      AppCompatTextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new TaxesInfoLayoutBinding((LinearLayoutCompat) rootView, amtTv, feeTv, finalAmtTv,
          taxAmtTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
