/*
 * Binds the rc_vip_select_item_layout tree: a LinearLayoutCompat root plus five required text
 * views, amtTv, cardTypeTv, labelMoney, quotaTv and rateTv. The inflate overloads produce the tree
 * and pass it to bind. bind looks each id up in that order and throws as soon as one is absent, so
 * callers either get every field populated or an exception naming the missing id. itemRootView and
 * getRoot refer to the same root view.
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

public final class RcVipSelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amtTv;

  @NonNull
  public final AppCompatTextView cardTypeTv;

  @NonNull
  public final LinearLayoutCompat itemRootView;

  @NonNull
  public final AppCompatTextView labelMoney;

  @NonNull
  public final AppCompatTextView quotaTv;

  @NonNull
  public final AppCompatTextView rateTv;

  private RcVipSelectItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amtTv, @NonNull AppCompatTextView cardTypeTv,
      @NonNull LinearLayoutCompat itemRootView, @NonNull AppCompatTextView labelMoney,
      @NonNull AppCompatTextView quotaTv, @NonNull AppCompatTextView rateTv) {
    this.rootView = rootView;
    this.amtTv = amtTv;
    this.cardTypeTv = cardTypeTv;
    this.itemRootView = itemRootView;
    this.labelMoney = labelMoney;
    this.quotaTv = quotaTv;
    this.rateTv = rateTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcVipSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Using no parent means the root is not attached and its layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcVipSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout's own root. The parent only generates
    // LayoutParams, and adding to it is done separately.
    View root = inflater.inflate(R.layout.rc_vip_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcVipSelectItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amtTv;
      AppCompatTextView amtTv = rootView.findViewById(id);
      if (amtTv == null) {
        break missingId;
      }

      id = R.id.cardTypeTv;
      AppCompatTextView cardTypeTv = rootView.findViewById(id);
      if (cardTypeTv == null) {
        break missingId;
      }

      // The root itself serves as itemRootView. The cast throws ClassCastException for a root of
      // another type, after amtTv and cardTypeTv pass and before labelMoney is checked.
      LinearLayoutCompat itemRootView = (LinearLayoutCompat) rootView;

      // Order matters for the report: if labelMoney and quotaTv are both missing, id last held
      // R.id.labelMoney, so that is the name thrown.
      id = R.id.labelMoney;
      AppCompatTextView labelMoney = rootView.findViewById(id);
      if (labelMoney == null) {
        break missingId;
      }

      id = R.id.quotaTv;
      AppCompatTextView quotaTv = rootView.findViewById(id);
      if (quotaTv == null) {
        break missingId;
      }

      id = R.id.rateTv;
      AppCompatTextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      return new RcVipSelectItemLayoutBinding((LinearLayoutCompat) rootView, amtTv, cardTypeTv,
          itemRootView, labelMoney, quotaTv, rateTv);
    }
    // The failed id is turned into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
