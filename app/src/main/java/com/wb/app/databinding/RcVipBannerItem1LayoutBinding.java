/*
 * Binds the rc_vip_banner_item1_layout tree, whose QMUIAlphaFrameLayout root is exposed both
 * through getRoot and as itemRootView, alongside five required descendants. The inflate overloads
 * produce the tree and call bind. bind resolves cardLabelTv, detailBtn, detailLayout, label2 and
 * rateTipsTv in that order and throws, naming the first absent id. The fields are final and set
 * once, so an instance reflects the views present at bind time.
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

public final class RcVipBannerItem1LayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIAlphaFrameLayout rootView;

  @NonNull
  public final AppCompatTextView cardLabelTv;

  @NonNull
  public final AppCompatTextView detailBtn;

  @NonNull
  public final LinearLayoutCompat detailLayout;

  @NonNull
  public final QMUIAlphaFrameLayout itemRootView;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView rateTipsTv;

  private RcVipBannerItem1LayoutBinding(@NonNull QMUIAlphaFrameLayout rootView,
      @NonNull AppCompatTextView cardLabelTv, @NonNull AppCompatTextView detailBtn,
      @NonNull LinearLayoutCompat detailLayout, @NonNull QMUIAlphaFrameLayout itemRootView,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView rateTipsTv) {
    this.rootView = rootView;
    this.cardLabelTv = cardLabelTv;
    this.detailBtn = detailBtn;
    this.detailLayout = detailLayout;
    this.itemRootView = itemRootView;
    this.label2 = label2;
    this.rateTipsTv = rateTipsTv;
  }

  @Override
  @NonNull
  public QMUIAlphaFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcVipBannerItem1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built from the root's layout_ attributes and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcVipBannerItem1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_vip_banner_item1_layout, parent, false);
    // Attaching here instead of in the inflater keeps the returned view as the layout root, which
    // bind requires. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcVipBannerItem1LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardLabelTv;
      AppCompatTextView cardLabelTv = rootView.findViewById(id);
      if (cardLabelTv == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      AppCompatTextView detailBtn = rootView.findViewById(id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayoutCompat detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      // This view is taken from the root instead of by id. The cast throws ClassCastException for
      // any other root type before label2 and rateTipsTv are checked.
      QMUIAlphaFrameLayout itemRootView = (QMUIAlphaFrameLayout) rootView;

      id = R.id.label2;
      AppCompatTextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.rateTipsTv;
      AppCompatTextView rateTipsTv = rootView.findViewById(id);
      if (rateTipsTv == null) {
        break missingId;
      }

      return new RcVipBannerItem1LayoutBinding((QMUIAlphaFrameLayout) rootView, cardLabelTv,
          detailBtn, detailLayout, itemRootView, label2, rateTipsTv);
    }
    // This point is reached only via break. For example, with detailBtn absent, id still holds
    // R.id.detailBtn, so the message names detailBtn even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
