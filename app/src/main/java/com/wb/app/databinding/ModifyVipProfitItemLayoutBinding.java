/*
 * Wraps the modify_vip_profit_item_layout tree: inflate creates it and hands the root to bind,
 * which fetches three guidelines, one edit text and one label by id and passes them to the private
 * constructor. A missing child stops bind with an exception naming it, so a constructed binding
 * always has all five references.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

/**
 * A view binding for the {@code modify_vip_profit_item_layout.xml} layout file,
 * publicly holding references to its child views and named accordingly.
 */
public final class ModifyVipProfitItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, so the root view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatEditText level1Edt;

  @NonNull
  public final AppCompatTextView vipLevelLabelTv;

  private ModifyVipProfitItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatEditText level1Edt, @NonNull AppCompatTextView vipLevelLabelTv) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.level1Edt = level1Edt;
    this.vipLevelLabelTv = vipLevelLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyVipProfitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching, so the root gets
    // no LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyVipProfitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to build fitting LayoutParams; attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.modify_vip_profit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyVipProfitItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // The three guidelines are checked first. If guideline2 and vipLevelLabelTv were both absent,
    // id would stop at R.id.guideline2 and only that one would be named.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.level1Edt;
      AppCompatEditText level1Edt = rootView.findViewById(id);
      if (level1Edt == null) {
        break missingId;
      }

      id = R.id.vipLevelLabelTv;
      AppCompatTextView vipLevelLabelTv = rootView.findViewById(id);
      if (vipLevelLabelTv == null) {
        break missingId;
      }

      return new ModifyVipProfitItemLayoutBinding((LinearLayout) rootView, guideline1, guideline2,
          guideline3, level1Edt, vipLevelLabelTv);
    }
    // Runs only after a break. The id is turned into its package:type/entry name, for example one
    // ending in id/level1Edt when that edit text is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
