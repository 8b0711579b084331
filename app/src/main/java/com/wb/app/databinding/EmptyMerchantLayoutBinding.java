/*
 * Binds the empty_merchant_layout view, a LinearLayout root with one QMUIRoundButton, shareBtn.
 * inflate creates the tree and hands it to bind, which finds shareBtn by id and throws naming it
 * when it is absent. Callers get the root through getRoot and the button through the public field.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.wb.app.R;

public final class EmptyMerchantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton shareBtn;

  private EmptyMerchantLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton shareBtn) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root here is always the inflated LinearLayout
    // itself, and the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_merchant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMerchantLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.shareBtn;
      QMUIRoundButton shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      return new EmptyMerchantLayoutBinding((LinearLayout) rootView, shareBtn);
    }
    // This line is reached only when shareBtn was not found, so id is always R.id.shareBtn here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
