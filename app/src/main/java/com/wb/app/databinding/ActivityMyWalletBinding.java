/*
 * Gives typed access to the views of the activity_my_wallet layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required id, wraps the title bar
 * view in a CommTopbarNavBlackBinding, and only then calls the private constructor. If any
 * looked-up id has no view, bind throws a NullPointerException naming it, so every view field of a
 * returned instance came from a successful lookup.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to LinearLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceValTv;

  @NonNull
  public final TextView bankCardTv;

  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final TextView freezeAmtTv;

  @NonNull
  public final AppCompatEditText inputAmtEdt;

  @NonNull
  public final TextView labelAmtTv;

  /**
   * Not a child lookup: bind stores the root itself here, so pageView and getRoot() return the
   * same view.
   */
  @NonNull
  public final LinearLayout pageView;

  @NonNull
  public final TextView profitFrozenAmtTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView takeAllTv;

  @NonNull
  public final AppCompatTextView tipsTv;

  /**
   * A nested binding object built from the view with id titleBar, not the raw view.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final TextView totalAmtTv;

  /**
   * Private, so instances come only from bind. It stores each argument unchecked and relies on
   * bind having rejected nulls.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceValTv,
      @NonNull TextView bankCardTv, @NonNull ImageView eyeIv, @NonNull TextView freezeAmtTv,
      @NonNull AppCompatEditText inputAmtEdt, @NonNull TextView labelAmtTv,
      @NonNull LinearLayout pageView, @NonNull TextView profitFrozenAmtTv,
      @NonNull Button submitBtn, @NonNull TextView takeAllTv, @NonNull AppCompatTextView tipsTv,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull TextView totalAmtTv) {
    this.rootView = rootView;
    this.balanceValTv = balanceValTv;
    this.bankCardTv = bankCardTv;
    this.eyeIv = eyeIv;
    this.freezeAmtTv = freezeAmtTv;
    this.inputAmtEdt = inputAmtEdt;
    this.labelAmtTv = labelAmtTv;
    this.pageView = pageView;
    this.profitFrozenAmtTv = profitFrozenAmtTv;
    this.submitBtn = submitBtn;
    this.takeAllTv = takeAllTv;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
    this.totalAmtTv = totalAmtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, because inflating with true would
    // return the parent rather than the layout root that bind needs. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id, skipping the
    // return. Lookups run in written order, so only the first missing id is reported and later
    // ones are never checked.
    missingId: {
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

      id = R.id.eyeIv;
      ImageView eyeIv = rootView.findViewById(id);
      if (eyeIv == null) {
        break missingId;
      }

      id = R.id.freezeAmtTv;
      TextView freezeAmtTv = rootView.findViewById(id);
      if (freezeAmtTv == null) {
        break missingId;
      }

      id = R.id.inputAmtEdt;
      AppCompatEditText inputAmtEdt = rootView.findViewById(id);
      if (inputAmtEdt == null) {
        break missingId;
      }

      id = R.id.labelAmtTv;
      TextView labelAmtTv = rootView.findViewById(id);
      if (labelAmtTv == null) {
        break missingId;
      }

      // This cast runs after the six lookups above, so a missing earlier id is reported before a
      // wrong root type would be.
      LinearLayout pageView = (LinearLayout) rootView;

      id = R.id.profitFrozenAmtTv;
      TextView profitFrozenAmtTv = rootView.findViewById(id);
      if (profitFrozenAmtTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.takeAllTv;
      TextView takeAllTv = rootView.findViewById(id);
      if (takeAllTv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      AppCompatTextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Hands the title bar view to CommTopbarNavBlackBinding.bind before totalAmtTv is checked.
      // Anything that call throws leaves bind unchanged, as nothing here catches it.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.totalAmtTv;
      TextView totalAmtTv = rootView.findViewById(id);
      if (totalAmtTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityMyWalletBinding((LinearLayout) rootView, balanceValTv, bankCardTv, eyeIv,
          freezeAmtTv, inputAmtEdt, labelAmtTv, pageView, profitFrozenAmtTv, submitBtn, takeAllTv,
          tipsTv, binding_titleBar, totalAmtTv);
    }
    // Converts the id left by the break into its full resource name, of the form package:id/entry,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
