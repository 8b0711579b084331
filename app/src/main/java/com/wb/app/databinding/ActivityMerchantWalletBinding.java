/*
 * Gives callers direct, typed access to the wallet screen's text, input, image and button views,
 * with the title bar wrapped in its own nested binding. inflate builds the layout and passes it to
 * bind. bind fetches each required child by id in a fixed order and stops with an exception at the
 * first id it cannot find. Nothing is cached beyond the final references, and each instance
 * belongs to the one view tree it was built from.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityMerchantWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView awardBalanceTv;

  @NonNull
  public final TextView balanceValTv;

  @NonNull
  public final TextView bankCardTv;

  @NonNull
  public final TextView devLabelTv;

  /**
   * Declared as ImageView, so the element under this id must be an ImageView or a subclass.
   * Otherwise the implicit cast from findViewById's generic result throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final EditText inputAmtEdt;

  @NonNull
  public final TextView labelAmtTv;

  @NonNull
  public final Button submitBtn;

  /**
   * A nested binding built from the view under R.id.titleBar, giving typed access to the title
   * bar's own children.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final TextView totalAmtTv;

  private ActivityMerchantWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView awardBalanceTv, @NonNull TextView balanceValTv,
      @NonNull TextView bankCardTv, @NonNull TextView devLabelTv, @NonNull ImageView eyeIv,
      @NonNull EditText inputAmtEdt, @NonNull TextView labelAmtTv, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull TextView totalAmtTv) {
    this.rootView = rootView;
    this.awardBalanceTv = awardBalanceTv;
    this.balanceValTv = balanceValTv;
    this.bankCardTv = bankCardTv;
    this.devLabelTv = devLabelTv;
    this.eyeIv = eyeIv;
    this.inputAmtEdt = inputAmtEdt;
    this.labelAmtTv = labelAmtTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.totalAmtTv = totalAmtTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merchant_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order and each one updates id first. For example, with
    // awardBalanceTv and balanceValTv present but bankCardTv absent, the third check breaks with
    // id equal to R.id.bankCardTv, and the seven later lookups never run.
    missingId: {
      id = R.id.awardBalanceTv;
      TextView awardBalanceTv = rootView.findViewById(id);
      if (awardBalanceTv == null) {
        break missingId;
      }

      id = R.id.balanceValTv;
      TextView balanceValTv = rootView.findViewById(id);
      if (balanceValTv == null) {
        break missingId;
      }

      id = R.id.bankCardTv;
      TextView bankCardTv = rootView.findViewById(id);
      if (bankCardTv == null) {
        break missingId;
      }

      id = R.id.devLabelTv;
      TextView devLabelTv = rootView.findViewById(id);
      if (devLabelTv == null) {
        break missingId;
      }

      id = R.id.eyeIv;
      ImageView eyeIv = rootView.findViewById(id);
      if (eyeIv == null) {
        break missingId;
      }

      id = R.id.inputAmtEdt;
      EditText inputAmtEdt = rootView.findViewById(id);
      if (inputAmtEdt == null) {
        break missingId;
      }

      id = R.id.labelAmtTv;
      TextView labelAmtTv = rootView.findViewById(id);
      if (labelAmtTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before totalAmtTv is checked, so an exception from the nested bind surfaces ahead of
      // a missing totalAmtTv.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.totalAmtTv;
      TextView totalAmtTv = rootView.findViewById(id);
      if (totalAmtTv == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayoutCompat, or
      // ClassCastException is thrown after all ten checks have passed.
      return new ActivityMerchantWalletBinding((LinearLayoutCompat) rootView, awardBalanceTv,
          balanceValTv, bankCardTv, devLabelTv, eyeIv, inputAmtEdt, labelAmtTv, submitBtn,
          binding_titleBar, totalAmtTv);
    }
    // Only a break gets here. The resource name, in the form package:id/bankCardTv, makes the
    // exception message point to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
