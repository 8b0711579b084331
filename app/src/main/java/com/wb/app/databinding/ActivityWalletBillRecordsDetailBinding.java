/*
 * Binds the activity_wallet_bill_records_detail layout to a frame container and the title bar
 * binding. inflate produces the view tree and passes it to bind, which checks both ids in order
 * and builds the object only when both exist. Otherwise bind throws with the first missing id. The
 * container is exposed as a typed field, and what the caller places inside it is up to the caller.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.wb.app.R;

public final class ActivityWalletBillRecordsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Exposed as a typed field so callers can place content into it; this class adds nothing to it.
   */
  @NonNull
  public final QMUIAlphaFrameLayout fmContainer;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityWalletBillRecordsDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIAlphaFrameLayout fmContainer, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.fmContainer = fmContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBillRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBillRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent gives layout params only, and the attach below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_bill_records_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBillRecordsDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fmContainer;
      // If the view at this id is not a QMUIAlphaFrameLayout or a subclass, the cast throws
      // ClassCastException rather than being reported as missing.
      QMUIAlphaFrameLayout fmContainer = (QMUIAlphaFrameLayout) rootView.findViewById(id);
      if (fmContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The root cast requires a LinearLayoutCompat at the top of the layout.
      return new ActivityWalletBillRecordsDetailBinding((LinearLayoutCompat) rootView, fmContainer,
          binding_titleBar);
    }
    // Example: if fmContainer is absent, id still holds R.id.fmContainer, titleBar is never
    // searched, and the message names fmContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
