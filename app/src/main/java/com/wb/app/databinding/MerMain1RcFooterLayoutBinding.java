/*
 * Gives typed access to a footer layout's children: two LinearLayoutCompat groups, three
 * AppCompatTextView fields and a ViewFlipper, all under a LinearLayoutCompat root. inflate builds
 * the tree and passes it to bind, which resolves the six children one at a time in declaration
 * order. A binding is built only after all six are found, so none of its fields is ever null.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MerMain1RcFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat monthAmtLayout;

  @NonNull
  public final LinearLayoutCompat monthTimesLayout;

  @NonNull
  public final AppCompatTextView monthTimesTv;

  @NonNull
  public final AppCompatTextView todayTradeTimesTv;

  @NonNull
  public final AppCompatTextView totalAmtTv;

  /**
   * Held as a plain reference; this class sets no children or flipping state on it.
   */
  @NonNull
  public final ViewFlipper vFlipper;

  private MerMain1RcFooterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat monthAmtLayout, @NonNull LinearLayoutCompat monthTimesLayout,
      @NonNull AppCompatTextView monthTimesTv, @NonNull AppCompatTextView todayTradeTimesTv,
      @NonNull AppCompatTextView totalAmtTv, @NonNull ViewFlipper vFlipper) {
    this.rootView = rootView;
    this.monthAmtLayout = monthAmtLayout;
    this.monthTimesLayout = monthTimesLayout;
    this.monthTimesTv = monthTimesTv;
    this.todayTradeTimesTv = todayTradeTimesTv;
    this.totalAmtTv = totalAmtTv;
    this.vFlipper = vFlipper;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerMain1RcFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached footer whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerMain1RcFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout params. With attachToParent true the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mer_main1_rc_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerMain1RcFooterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.monthAmtLayout;
      // Searches the root and its descendants, so the group may sit at any depth in the layout.
      LinearLayoutCompat monthAmtLayout = rootView.findViewById(id);
      if (monthAmtLayout == null) {
        break missingId;
      }

      id = R.id.monthTimesLayout;
      LinearLayoutCompat monthTimesLayout = rootView.findViewById(id);
      if (monthTimesLayout == null) {
        break missingId;
      }

      id = R.id.monthTimesTv;
      AppCompatTextView monthTimesTv = rootView.findViewById(id);
      if (monthTimesTv == null) {
        break missingId;
      }

      id = R.id.todayTradeTimesTv;
      AppCompatTextView todayTradeTimesTv = rootView.findViewById(id);
      if (todayTradeTimesTv == null) {
        break missingId;
      }

      id = R.id.totalAmtTv;
      AppCompatTextView totalAmtTv = rootView.findViewById(id);
      if (totalAmtTv == null) {
        break missingId;
      }

      id = R.id.vFlipper;
      ViewFlipper vFlipper = rootView.findViewById(id);
      if (vFlipper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; it runs only after every
      // lookup has passed.
      return new MerMain1RcFooterLayoutBinding((LinearLayoutCompat) rootView, monthAmtLayout,
          monthTimesLayout, monthTimesTv, todayTradeTimesTv, totalAmtTv, vFlipper);
    }
    // For example, with both groups and monthTimesTv found but todayTradeTimesTv absent, id is
    // R.id.todayTradeTimesTv and later views such as vFlipper are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
