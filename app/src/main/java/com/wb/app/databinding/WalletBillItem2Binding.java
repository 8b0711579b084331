/*
 * Wraps the wallet_bill_item2 layout, a LinearLayoutCompat root with one icon and five text views,
 * in an object with a typed field for each child. Both inflate overloads end in bind, which builds
 * an instance only once every child is found by id and throws otherwise.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class WalletBillItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemIconIv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tradeAmtTv;

  @NonNull
  public final TextView tradeTimeTv;

  @NonNull
  public final TextView tradeTypeTv;

  private WalletBillItem2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemIconIv, @NonNull TextView phoneTv,
      @NonNull TextView statusTv, @NonNull TextView tradeAmtTv, @NonNull TextView tradeTimeTv,
      @NonNull TextView tradeTypeTv) {
    this.rootView = rootView;
    this.itemIconIv = itemIconIv;
    this.phoneTv = phoneTv;
    this.statusTv = statusTv;
    this.tradeAmtTv = tradeAmtTv;
    this.tradeTimeTv = tradeTimeTv;
    this.tradeTypeTv = tradeTypeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBillItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBillItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root, which bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.wallet_bill_item2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBillItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Lookups stop at the first child not found, leaving id set to that child. For example, if
    // phoneTv is absent, the icon already found is dropped and id holds R.id.phoneTv.
    missingId: {
      id = R.id.itemIconIv;
      AppCompatImageView itemIconIv = rootView.findViewById(id);
      if (itemIconIv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tradeAmtTv;
      TextView tradeAmtTv = rootView.findViewById(id);
      if (tradeAmtTv == null) {
        break missingId;
      }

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

      // The layout's root must be a LinearLayoutCompat; any other root type makes this cast throw
      // ClassCastException.
      return new WalletBillItem2Binding((LinearLayoutCompat) rootView, itemIconIv, phoneTv,
          statusTv, tradeAmtTv, tradeTimeTv, tradeTypeTv);
    }
    // getResourceName yields the full package:type/entry name, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
