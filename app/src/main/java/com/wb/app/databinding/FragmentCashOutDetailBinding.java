/*
 * Gives typed access to the text views and the remark container of the fragment_cash_out_detail
 * layout, which sits under a LinearLayoutCompat root. The inflate overloads build the layout and
 * pass its root to bind. bind looks up nine views in field-name order, from bankTv through
 * tradeTimeTv, and builds the holder only when all of them are present. The first missing view
 * ends bind with a NullPointerException naming its resource, so a holder never has an unset field.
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

public final class FragmentCashOutDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bankTv;

  @NonNull
  public final AppCompatTextView cashOutExpTv;

  @NonNull
  public final AppCompatTextView orderAmtTv;

  @NonNull
  public final AppCompatTextView orderIdTv;

  @NonNull
  public final AppCompatTextView realAmtTv;

  /**
   * The only field that is a container rather than an AppCompatTextView.
   */
  @NonNull
  public final LinearLayoutCompat remarkLayout;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView taxExpTv;

  @NonNull
  public final AppCompatTextView tradeTimeTv;

  /**
   * Private, so an instance can only come from bind, after all nine lookups have succeeded.
   */
  private FragmentCashOutDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bankTv, @NonNull AppCompatTextView cashOutExpTv,
      @NonNull AppCompatTextView orderAmtTv, @NonNull AppCompatTextView orderIdTv,
      @NonNull AppCompatTextView realAmtTv, @NonNull LinearLayoutCompat remarkLayout,
      @NonNull AppCompatTextView statusTv, @NonNull AppCompatTextView taxExpTv,
      @NonNull AppCompatTextView tradeTimeTv) {
    this.rootView = rootView;
    this.bankTv = bankTv;
    this.cashOutExpTv = cashOutExpTv;
    this.orderAmtTv = orderAmtTv;
    this.orderIdTv = orderIdTv;
    this.realAmtTv = realAmtTv;
    this.remarkLayout = remarkLayout;
    this.statusTv = statusTv;
    this.taxExpTv = taxExpTv;
    this.tradeTimeTv = tradeTimeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. Attaching happens in addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_out_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run alphabetically by field name. That order decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.bankTv;
      AppCompatTextView bankTv = rootView.findViewById(id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.cashOutExpTv;
      AppCompatTextView cashOutExpTv = rootView.findViewById(id);
      if (cashOutExpTv == null) {
        break missingId;
      }

      id = R.id.orderAmtTv;
      AppCompatTextView orderAmtTv = rootView.findViewById(id);
      if (orderAmtTv == null) {
        break missingId;
      }

      id = R.id.orderIdTv;
      AppCompatTextView orderIdTv = rootView.findViewById(id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.realAmtTv;
      AppCompatTextView realAmtTv = rootView.findViewById(id);
      if (realAmtTv == null) {
        break missingId;
      }

      // findViewById is generic, so its result is cast to LinearLayoutCompat on assignment. A view
      // of another type under this id throws ClassCastException here instead of yielding null.
      id = R.id.remarkLayout;
      LinearLayoutCompat remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.statusTv;
      AppCompatTextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.taxExpTv;
      AppCompatTextView taxExpTv = rootView.findViewById(id);
      if (taxExpTv == null) {
        break missingId;
      }

      id = R.id.tradeTimeTv;
      AppCompatTextView tradeTimeTv = rootView.findViewById(id);
      if (tradeTimeTv == null) {
        break missingId;
      }

      return new FragmentCashOutDetailBinding((LinearLayoutCompat) rootView, bankTv, cashOutExpTv,
          orderAmtTv, orderIdTv, realAmtTv, remarkLayout, statusTv, taxExpTv, tradeTimeTv);
    }
    // Suppose statusTv and taxExpTv are both absent. The block is left at statusTv and only that
    // name reaches the message; taxExpTv is reported only once statusTv is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
