/*
 * Builds typed access to the my_merchant_dev_list_item tree: inflate creates the views and
 * forwards the root to bind, which requires nine children, eight TextViews and one LinearLayout,
 * and passes them to the private constructor. bind throws for the first child it cannot find, so
 * any binding it returns has every field set.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

/**
 * A view binding for the {@code my_merchant_dev_list_item.xml} layout file,
 * publicly holding references to its child views and named accordingly.
 */
public final class MyMerchantDevListItemBinding implements ViewBinding {
  /**
   * The root is declared LinearLayout, and getRoot returns it with that type so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView devAddressTv;

  @NonNull
  public final TextView devCompanyTv;

  @NonNull
  public final TextView devStatusTv;

  @NonNull
  public final TextView devTypeTv;

  @NonNull
  public final TextView mobileDataEndTimeTv;

  @NonNull
  public final LinearLayout mobileDataLayout;

  @NonNull
  public final TextView snTv;

  @NonNull
  public final TextView termNoTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private and called only from bind, which has already ensured every argument is non-null.
   */
  private MyMerchantDevListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView devAddressTv, @NonNull TextView devCompanyTv,
      @NonNull TextView devStatusTv, @NonNull TextView devTypeTv,
      @NonNull TextView mobileDataEndTimeTv, @NonNull LinearLayout mobileDataLayout,
      @NonNull TextView snTv, @NonNull TextView termNoTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.devAddressTv = devAddressTv;
    this.devCompanyTv = devCompanyTv;
    this.devStatusTv = devStatusTv;
    this.devTypeTv = devTypeTv;
    this.mobileDataEndTimeTv = mobileDataEndTimeTv;
    this.mobileDataLayout = mobileDataLayout;
    this.snTv = snTv;
    this.termNoTv = termNoTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMerchantDevListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutParams from the XML are not created for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMerchantDevListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build matching LayoutParams and attaching is left
    // to addView below. attachToParent true with a null parent therefore throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.my_merchant_dev_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMerchantDevListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.devAddressTv;
      TextView devAddressTv = rootView.findViewById(id);
      if (devAddressTv == null) {
        break missingId;
      }

      id = R.id.devCompanyTv;
      TextView devCompanyTv = rootView.findViewById(id);
      if (devCompanyTv == null) {
        break missingId;
      }

      id = R.id.devStatusTv;
      TextView devStatusTv = rootView.findViewById(id);
      if (devStatusTv == null) {
        break missingId;
      }

      id = R.id.devTypeTv;
      TextView devTypeTv = rootView.findViewById(id);
      if (devTypeTv == null) {
        break missingId;
      }

      id = R.id.mobileDataEndTimeTv;
      TextView mobileDataEndTimeTv = rootView.findViewById(id);
      if (mobileDataEndTimeTv == null) {
        break missingId;
      }

      // This one is looked up as a LinearLayout rather than a TextView. If the view with this id
      // is of another class, the implicit cast throws ClassCastException instead of reaching the
      // missing-id path.
      id = R.id.mobileDataLayout;
      LinearLayout mobileDataLayout = rootView.findViewById(id);
      if (mobileDataLayout == null) {
        break missingId;
      }

      id = R.id.snTv;
      TextView snTv = rootView.findViewById(id);
      if (snTv == null) {
        break missingId;
      }

      id = R.id.termNoTv;
      TextView termNoTv = rootView.findViewById(id);
      if (termNoTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast of rootView to LinearLayout is
      // done last.
      return new MyMerchantDevListItemBinding((LinearLayout) rootView, devAddressTv, devCompanyTv,
          devStatusTv, devTypeTv, mobileDataEndTimeTv, mobileDataLayout, snTv, termNoTv, timeTv);
    }
    // With snTv missing, the six lookups before it pass, id is R.id.snTv when the block breaks,
    // and the message ends in id/snTv. termNoTv and timeTv are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
