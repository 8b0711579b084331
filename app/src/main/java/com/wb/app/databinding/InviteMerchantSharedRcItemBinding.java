/*
 * Binds the invite_merchant_shared_rc_item layout, a ConstraintLayout root with background and
 * logo images, a QMUIRadiusImageView for the QR code inside a LinearLayoutCompat, and three text
 * views. inflate builds the tree and calls bind, which resolves seven children by ID in a fixed
 * order and reuses the root as itemContain. Success yields a binding with every field non-null;
 * the first absent view causes a NullPointerException carrying its resource name.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wb.app.R;

public final class InviteMerchantSharedRcItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImv;

  @NonNull
  public final ConstraintLayout itemContain;

  @NonNull
  public final AppCompatImageView qbLogoIv;

  /**
   * Typed as the QMUI library's QMUIRadiusImageView, so the view with this ID in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final QMUIRadiusImageView qrCodeIv;

  @NonNull
  public final LinearLayoutCompat qrLayout;

  @NonNull
  public final AppCompatTextView servicePhoneNumTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private InviteMerchantSharedRcItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImv, @NonNull ConstraintLayout itemContain,
      @NonNull AppCompatImageView qbLogoIv, @NonNull QMUIRadiusImageView qrCodeIv,
      @NonNull LinearLayoutCompat qrLayout, @NonNull AppCompatTextView servicePhoneNumTv,
      @NonNull TextView tipsTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bgImv = bgImv;
    this.itemContain = itemContain;
    this.qbLogoIv = qbLogoIv;
    this.qrCodeIv = qrCodeIv;
    this.qrLayout = qrLayout;
    this.servicePhoneNumTv = servicePhoneNumTv;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteMerchantSharedRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteMerchantSharedRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the separate addView runs when attachToParent is
    // true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.invite_merchant_shared_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteMerchantSharedRcItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgImv;
      AppCompatImageView bgImv = rootView.findViewById(id);
      if (bgImv == null) {
        break missingId;
      }

      // The root is reused as itemContain by casting, so no ID is looked up and id keeps its
      // previous value of R.id.bgImv until the next assignment.
      ConstraintLayout itemContain = (ConstraintLayout) rootView;

      id = R.id.qbLogoIv;
      AppCompatImageView qbLogoIv = rootView.findViewById(id);
      if (qbLogoIv == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      // findViewById infers its return type from the variable, so a view with this ID that is not
      // a QMUIRadiusImageView fails with ClassCastException here instead of the missing-view path.
      QMUIRadiusImageView qrCodeIv = rootView.findViewById(id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.qrLayout;
      LinearLayoutCompat qrLayout = rootView.findViewById(id);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.servicePhoneNumTv;
      AppCompatTextView servicePhoneNumTv = rootView.findViewById(id);
      if (servicePhoneNumTv == null) {
        break missingId;
      }

      // tipsTv is looked up between servicePhoneNumTv and titleTv; if both tipsTv and titleTv were
      // missing, the exception would name only tipsTv.
      id = R.id.tipsTv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView and itemContain receive the same ConstraintLayout, making them two names for one
      // view.
      return new InviteMerchantSharedRcItemBinding((ConstraintLayout) rootView, bgImv, itemContain,
          qbLogoIv, qrCodeIv, qrLayout, servicePhoneNumTv, tipsTv, titleTv);
    }
    // Only a break reaches here, so id names the view whose lookup returned null, e.g.
    // R.id.qrCodeIv when that check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
