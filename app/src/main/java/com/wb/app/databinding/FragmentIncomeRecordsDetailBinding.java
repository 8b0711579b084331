/*
 * Gives typed access to twelve views of the fragment_income_records_detail layout: eleven text
 * views and the orderTypeLayout container, all under a LinearLayoutCompat root. The inflate
 * overloads build the layout and pass its root to bind. bind looks the twelve ids up one at a time
 * and passes them to the private constructor only when every one is found. The first missing id
 * ends bind with a NullPointerException naming that resource, so every field of a returned holder
 * is set.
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

public final class FragmentIncomeRecordsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView fromNameTv;

  @NonNull
  public final AppCompatTextView incomeAmtTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView orderAmtLabelTv;

  @NonNull
  public final AppCompatTextView orderAmtTv;

  @NonNull
  public final AppCompatTextView orderIdTv;

  @NonNull
  public final AppCompatTextView orderTypeLabelTv;

  /**
   * Typed as LinearLayoutCompat rather than as a text view, so the view under this id must be of
   * that class.
   */
  @NonNull
  public final LinearLayoutCompat orderTypeLayout;

  @NonNull
  public final AppCompatTextView orderTypeTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView titleLabelTv;

  @NonNull
  public final AppCompatTextView tradeTimeTv;

  /**
   * Private, so the only path to an instance is bind, after all twelve lookups have succeeded.
   */
  private FragmentIncomeRecordsDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView fromNameTv, @NonNull AppCompatTextView incomeAmtTv,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView orderAmtLabelTv,
      @NonNull AppCompatTextView orderAmtTv, @NonNull AppCompatTextView orderIdTv,
      @NonNull AppCompatTextView orderTypeLabelTv, @NonNull LinearLayoutCompat orderTypeLayout,
      @NonNull AppCompatTextView orderTypeTv, @NonNull AppCompatTextView statusTv,
      @NonNull AppCompatTextView titleLabelTv, @NonNull AppCompatTextView tradeTimeTv) {
    this.rootView = rootView;
    this.fromNameTv = fromNameTv;
    this.incomeAmtTv = incomeAmtTv;
    this.nameTv = nameTv;
    this.orderAmtLabelTv = orderAmtLabelTv;
    this.orderAmtTv = orderAmtTv;
    this.orderIdTv = orderIdTv;
    this.orderTypeLabelTv = orderTypeLabelTv;
    this.orderTypeLayout = orderTypeLayout;
    this.orderTypeTv = orderTypeTv;
    this.statusTv = statusTv;
    this.titleLabelTv = titleLabelTv;
    this.tradeTimeTv = tradeTimeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides only layout parameters. The addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_income_records_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeRecordsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run alphabetically by field name, from fromNameTv to tradeTimeTv. That order, not
    // position on screen, decides which id is reported when several are absent.
    missingId: {
      id = R.id.fromNameTv;
      AppCompatTextView fromNameTv = rootView.findViewById(id);
      if (fromNameTv == null) {
        break missingId;
      }

      id = R.id.incomeAmtTv;
      AppCompatTextView incomeAmtTv = rootView.findViewById(id);
      if (incomeAmtTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.orderAmtLabelTv;
      AppCompatTextView orderAmtLabelTv = rootView.findViewById(id);
      if (orderAmtLabelTv == null) {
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

      id = R.id.orderTypeLabelTv;
      AppCompatTextView orderTypeLabelTv = rootView.findViewById(id);
      if (orderTypeLabelTv == null) {
        break missingId;
      }

      id = R.id.orderTypeLayout;
      // The generic findViewById result is cast to LinearLayoutCompat on assignment. A view of
      // another class under this id throws ClassCastException here rather than giving null.
      LinearLayoutCompat orderTypeLayout = rootView.findViewById(id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      id = R.id.orderTypeTv;
      AppCompatTextView orderTypeTv = rootView.findViewById(id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      AppCompatTextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleLabelTv;
      AppCompatTextView titleLabelTv = rootView.findViewById(id);
      if (titleLabelTv == null) {
        break missingId;
      }

      id = R.id.tradeTimeTv;
      AppCompatTextView tradeTimeTv = rootView.findViewById(id);
      if (tradeTimeTv == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups. Eleven of them are AppCompatTextView, so
      // swapping two would still compile but put the wrong view into a field.
      return new FragmentIncomeRecordsDetailBinding((LinearLayoutCompat) rootView, fromNameTv,
          incomeAmtTv, nameTv, orderAmtLabelTv, orderAmtTv, orderIdTv, orderTypeLabelTv,
          orderTypeLayout, orderTypeTv, statusTv, titleLabelTv, tradeTimeTv);
    }
    // Suppose orderIdTv and titleLabelTv are both missing. The six earlier lookups pass, the block
    // is left at orderIdTv, and only orderIdTv appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
