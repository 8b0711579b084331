/*
 * Binds the bank card list row that adds an edit label. The root LinearLayoutCompat doubles as
 * bankCardLayout, and bankCardNumTv, bankNameTv and editTv are AppCompatTextView children. inflate
 * produces the row and defers to bind, which checks the children in declaration order and throws
 * on the first one it cannot find.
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

public final class MerBankCardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, so changes made through it and through getRoot affect the same
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat bankCardLayout;

  @NonNull
  public final AppCompatTextView bankCardNumTv;

  @NonNull
  public final AppCompatTextView bankNameTv;

  @NonNull
  public final AppCompatTextView editTv;

  private MerBankCardListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bankCardLayout, @NonNull AppCompatTextView bankCardNumTv,
      @NonNull AppCompatTextView bankNameTv, @NonNull AppCompatTextView editTv) {
    this.rootView = rootView;
    this.bankCardLayout = bankCardLayout;
    this.bankCardNumTv = bankCardNumTv;
    this.bankNameTv = bankNameTv;
    this.editTv = editTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerBankCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerBankCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.mer_bank_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerBankCardListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a LinearLayoutCompat throws ClassCastException
      // here, before id is set.
      LinearLayoutCompat bankCardLayout = (LinearLayoutCompat) rootView;

      id = R.id.bankCardNumTv;
      AppCompatTextView bankCardNumTv = rootView.findViewById(id);
      if (bankCardNumTv == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      AppCompatTextView bankNameTv = rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      AppCompatTextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      return new MerBankCardListItemBinding((LinearLayoutCompat) rootView, bankCardLayout,
          bankCardNumTv, bankNameTv, editTv);
    }
    // If only editTv is absent, id is R.id.editTv here and the other two lookups have already
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
