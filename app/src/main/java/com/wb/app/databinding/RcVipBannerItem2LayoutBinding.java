/*
 * Binds the rc_vip_banner_item2_layout tree: a QMUIAlphaFrameLayout root, exposed twice as
 * rootView and itemRootView, with seven required descendants. These are two text views, an image
 * view and three LinearLayoutCompat containers, plus rateTv and refundAmtTv. inflate builds the
 * tree and hands it to bind. bind looks up every id in declaration order and throws
 * NullPointerException, naming the first missing one. Any instance returned therefore has every
 * field non-null.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.wb.app.R;

public final class RcVipBannerItem2LayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIAlphaFrameLayout rootView;

  @NonNull
  public final AppCompatTextView expTimeTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final QMUIAlphaFrameLayout itemRootView;

  @NonNull
  public final LinearLayoutCompat label1Layout;

  @NonNull
  public final LinearLayoutCompat lookBtn;

  @NonNull
  public final LinearLayoutCompat mobileDataGiftLayout;

  @NonNull
  public final AppCompatTextView rateTv;

  @NonNull
  public final AppCompatTextView refundAmtTv;

  private RcVipBannerItem2LayoutBinding(@NonNull QMUIAlphaFrameLayout rootView,
      @NonNull AppCompatTextView expTimeTv, @NonNull AppCompatImageView iconIv,
      @NonNull QMUIAlphaFrameLayout itemRootView, @NonNull LinearLayoutCompat label1Layout,
      @NonNull LinearLayoutCompat lookBtn, @NonNull LinearLayoutCompat mobileDataGiftLayout,
      @NonNull AppCompatTextView rateTv, @NonNull AppCompatTextView refundAmtTv) {
    this.rootView = rootView;
    this.expTimeTv = expTimeTv;
    this.iconIv = iconIv;
    this.itemRootView = itemRootView;
    this.label1Layout = label1Layout;
    this.lookBtn = lookBtn;
    this.mobileDataGiftLayout = mobileDataGiftLayout;
    this.rateTv = rateTv;
    this.refundAmtTv = refundAmtTv;
  }

  @Override
  @NonNull
  public QMUIAlphaFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcVipBannerItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root unattached, and its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcVipBannerItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root, not the parent. The
    // parent only supplies LayoutParams, and the optional addView follows.
    View root = inflater.inflate(R.layout.rc_vip_banner_item2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcVipBannerItem2LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expTimeTv;
      AppCompatTextView expTimeTv = rootView.findViewById(id);
      if (expTimeTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      // itemRootView is not looked up. It is the root cast to QMUIAlphaFrameLayout, so a different
      // root type throws ClassCastException here, before label1Layout and the later ids are
      // examined.
      QMUIAlphaFrameLayout itemRootView = (QMUIAlphaFrameLayout) rootView;

      id = R.id.label1Layout;
      LinearLayoutCompat label1Layout = rootView.findViewById(id);
      if (label1Layout == null) {
        break missingId;
      }

      // findViewById is generic, so the declared type is applied by a cast at this assignment. A
      // view with this id but another class gives ClassCastException, not the missing-view
      // exception.
      id = R.id.lookBtn;
      LinearLayoutCompat lookBtn = rootView.findViewById(id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.mobileDataGiftLayout;
      LinearLayoutCompat mobileDataGiftLayout = rootView.findViewById(id);
      if (mobileDataGiftLayout == null) {
        break missingId;
      }

      id = R.id.rateTv;
      AppCompatTextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.refundAmtTv;
      AppCompatTextView refundAmtTv = rootView.findViewById(id);
      if (refundAmtTv == null) {
        break missingId;
      }

      return new RcVipBannerItem2LayoutBinding((QMUIAlphaFrameLayout) rootView, expTimeTv, iconIv,
          itemRootView, label1Layout, lookBtn, mobileDataGiftLayout, rateTv, refundAmtTv);
    }
    // id holds whichever lookup failed last; if only rateTv is missing, the message reports
    // rateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
