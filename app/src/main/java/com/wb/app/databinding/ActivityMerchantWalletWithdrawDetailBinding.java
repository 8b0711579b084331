/*
 * Maps the withdrawal detail layout onto typed final fields: several text views plus a title bar
 * held as a TitleLargeAreaLayoutBinding. inflate creates the tree and hands it to bind. bind
 * checks each required child by id in a fixed order and throws naming the first one absent, so a
 * successful instance always has every field set.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityMerchantWalletWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView expTv;

  @NonNull
  public final TextView orderAmtTv;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Uses TitleLargeAreaLayoutBinding rather than CommTopbarNavBlackBinding, so the view under
   * R.id.titleBar must match that binding's layout.
   */
  @NonNull
  public final TitleLargeAreaLayoutBinding titleBar;

  @NonNull
  public final TextView tradeTimeTv;

  @NonNull
  public final TextView tradeTypeTv;

  private ActivityMerchantWalletWithdrawDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView expTv, @NonNull TextView orderAmtTv, @NonNull TextView orderIdTv,
      @NonNull TextView statusTv, @NonNull TitleLargeAreaLayoutBinding titleBar,
      @NonNull TextView tradeTimeTv, @NonNull TextView tradeTypeTv) {
    this.rootView = rootView;
    this.expTv = expTv;
    this.orderAmtTv = orderAmtTv;
    this.orderIdTv = orderIdTv;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
    this.tradeTimeTv = tradeTimeTv;
    this.tradeTypeTv = tradeTypeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantWalletWithdrawDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is involved at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantWalletWithdrawDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it is added by hand
    // below, and it must then be non-null.
    View root = inflater.inflate(R.layout.activity_merchant_wallet_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantWalletWithdrawDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id equal to the failing lookup. For example, if statusTv is missing, the
    // fourth check breaks with id equal to R.id.statusTv, and titleBar, tradeTimeTv and
    // tradeTypeTv are never searched.
    missingId: {
      id = R.id.expTv;
      TextView expTv = rootView.findViewById(id);
      if (expTv == null) {
        break missingId;
      }

      id = R.id.orderAmtTv;
      TextView orderAmtTv = rootView.findViewById(id);
      if (orderAmtTv == null) {
        break missingId;
      }

      id = R.id.orderIdTv;
      TextView orderIdTv = rootView.findViewById(id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs immediately, ahead of the tradeTimeTv and tradeTypeTv checks, so its
      // exceptions take precedence over theirs.
      TitleLargeAreaLayoutBinding binding_titleBar = TitleLargeAreaLayoutBinding.bind(titleBar);

      id = R.id.tradeTimeTv;
      TextView tradeTimeTv = rootView.findViewById(id);
      if (tradeTimeTv == null) {
        break missingId;
      }

      id = R.id.tradeTypeTv;
      TextView tradeTypeTv = rootView.findViewById(id);
      if (tradeTypeTv == null) {
        break missingId;
      }

      // The unchecked cast means a root other than LinearLayoutCompat throws ClassCastException
      // even after every lookup succeeds.
      return new ActivityMerchantWalletWithdrawDetailBinding((LinearLayoutCompat) rootView, expTv,
          orderAmtTv, orderIdTv, statusTv, binding_titleBar, tradeTimeTv, tradeTypeTv);
    }
    // The resource name of the failed id, such as package:id/statusTv, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
