/*
 * Binds the rc_vip_banner_item3_layout tree: a QMUIAlphaFrameLayout root plus three required
 * descendants, cardTypeTv, rateTipsTv and toPayBtn. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves the ids in that order and returns a fully populated instance or
 * throws, naming the first id not found. itemRootView is the same object that getRoot returns.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.wb.app.R;

public final class RcVipBannerItem3LayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIAlphaFrameLayout rootView;

  @NonNull
  public final AppCompatTextView cardTypeTv;

  @NonNull
  public final QMUIAlphaFrameLayout itemRootView;

  @NonNull
  public final AppCompatTextView rateTipsTv;

  @NonNull
  public final LinearLayoutCompat toPayBtn;

  private RcVipBannerItem3LayoutBinding(@NonNull QMUIAlphaFrameLayout rootView,
      @NonNull AppCompatTextView cardTypeTv, @NonNull QMUIAlphaFrameLayout itemRootView,
      @NonNull AppCompatTextView rateTipsTv, @NonNull LinearLayoutCompat toPayBtn) {
    this.rootView = rootView;
    this.cardTypeTv = cardTypeTv;
    this.itemRootView = itemRootView;
    this.rateTipsTv = rateTipsTv;
    this.toPayBtn = toPayBtn;
  }

  @Override
  @NonNull
  public QMUIAlphaFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcVipBannerItem3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no LayoutParams from its XML and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcVipBannerItem3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attach is false. Attachment is done afterwards
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_vip_banner_item3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcVipBannerItem3LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardTypeTv;
      AppCompatTextView cardTypeTv = rootView.findViewById(id);
      if (cardTypeTv == null) {
        break missingId;
      }

      // This is the root cast, not a lookup. A layout whose root is not a QMUIAlphaFrameLayout
      // throws ClassCastException here, after cardTypeTv but before rateTipsTv.
      QMUIAlphaFrameLayout itemRootView = (QMUIAlphaFrameLayout) rootView;

      id = R.id.rateTipsTv;
      AppCompatTextView rateTipsTv = rootView.findViewById(id);
      if (rateTipsTv == null) {
        break missingId;
      }

      id = R.id.toPayBtn;
      LinearLayoutCompat toPayBtn = rootView.findViewById(id);
      if (toPayBtn == null) {
        break missingId;
      }

      return new RcVipBannerItem3LayoutBinding((QMUIAlphaFrameLayout) rootView, cardTypeTv,
          itemRootView, rateTipsTv, toPayBtn);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
