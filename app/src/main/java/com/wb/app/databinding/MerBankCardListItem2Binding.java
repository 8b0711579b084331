/*
 * Binds a bank card list row whose root LinearLayoutCompat also serves as bankCardLayout, plus a
 * card number TextView and two AppCompatTextView fields for bank and user names. inflate creates
 * the row and calls bind. bind casts the root once for bankCardLayout, then looks up the three
 * text views in order and reports the first missing one by name.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MerBankCardListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root returned by getRoot, since bind takes it from the root view itself
   * rather than from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat bankCardLayout;

  @NonNull
  public final TextView bankCardNumTv;

  @NonNull
  public final AppCompatTextView bankNameTv;

  @NonNull
  public final AppCompatTextView userNameTv;

  private MerBankCardListItem2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bankCardLayout, @NonNull TextView bankCardNumTv,
      @NonNull AppCompatTextView bankNameTv, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.bankCardLayout = bankCardLayout;
    this.bankCardNumTv = bankCardNumTv;
    this.bankNameTv = bankNameTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerBankCardListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerBankCardListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens only through addView when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mer_bank_card_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerBankCardListItem2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException instead of the missing-view exception.
      LinearLayoutCompat bankCardLayout = (LinearLayoutCompat) rootView;

      id = R.id.bankCardNumTv;
      TextView bankCardNumTv = rootView.findViewById(id);
      if (bankCardNumTv == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      AppCompatTextView bankNameTv = rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      AppCompatTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new MerBankCardListItem2Binding((LinearLayoutCompat) rootView, bankCardLayout,
          bankCardNumTv, bankNameTv, userNameTv);
    }
    // For example, with bankCardNumTv found but bankNameTv absent, id is R.id.bankNameTv and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
