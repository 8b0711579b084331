/*
 * Binds the invite_agent_shared_rc_item layout, whose ConstraintLayout root holds a background
 * image, logo image, QR code image inside a LinearLayoutCompat, and two text views. inflate
 * creates the tree and passes it to bind, which finds each child by ID and takes itemContain
 * directly from the root. The binding is returned only when all six lookups succeed; the first
 * failure throws a NullPointerException naming that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class InviteAgentSharedRcItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImv;

  /**
   * itemContain holds the same object as rootView, so itemContain and getRoot() give the same
   * view.
   */
  @NonNull
  public final ConstraintLayout itemContain;

  @NonNull
  public final AppCompatImageView qbLogoIv;

  @NonNull
  public final AppCompatImageView qrCodeIv;

  @NonNull
  public final LinearLayoutCompat qrLayout;

  @NonNull
  public final AppCompatTextView servicePhoneNumTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private InviteAgentSharedRcItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImv, @NonNull ConstraintLayout itemContain,
      @NonNull AppCompatImageView qbLogoIv, @NonNull AppCompatImageView qrCodeIv,
      @NonNull LinearLayoutCompat qrLayout, @NonNull AppCompatTextView servicePhoneNumTv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bgImv = bgImv;
    this.itemContain = itemContain;
    this.qbLogoIv = qbLogoIv;
    this.qrCodeIv = qrCodeIv;
    this.qrLayout = qrLayout;
    this.servicePhoneNumTv = servicePhoneNumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteAgentSharedRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteAgentSharedRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps layout parameters from
    // parent while letting attachToParent decide whether it is added.
    View root = inflater.inflate(R.layout.invite_agent_shared_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteAgentSharedRcItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgImv;
      AppCompatImageView bgImv = rootView.findViewById(id);
      if (bgImv == null) {
        break missingId;
      }

      // itemContain is taken as the root itself by a cast, with no lookup or null check and no
      // change to id; a missing-view error raised later can therefore never name itemContain.
      ConstraintLayout itemContain = (ConstraintLayout) rootView;

      // Remaining lookups run qbLogoIv, qrCodeIv, qrLayout, servicePhoneNumTv, titleTv; if, say,
      // qrLayout and titleTv were both absent, id would hold R.id.qrLayout when the break happens.
      id = R.id.qbLogoIv;
      AppCompatImageView qbLogoIv = rootView.findViewById(id);
      if (qbLogoIv == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      AppCompatImageView qrCodeIv = rootView.findViewById(id);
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

      id = R.id.titleTv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemContain, so both fields point
      // to one ConstraintLayout.
      return new InviteAgentSharedRcItemBinding((ConstraintLayout) rootView, bgImv, itemContain,
          qbLogoIv, qrCodeIv, qrLayout, servicePhoneNumTv, titleTv);
    }
    // This line is reached only through a break, so id always holds an ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
