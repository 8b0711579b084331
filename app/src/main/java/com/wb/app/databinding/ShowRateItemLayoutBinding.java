/*
 * Exposes fifteen child views of show_rate_item_layout, under a LinearLayout root, as public final
 * fields: text views, LinearLayoutCompat containers, an image view, a Guideline and a
 * ViewSwitcher. Construction goes only through bind, reached directly or from either inflate
 * overload. bind resolves every child by id and passes them all to the private constructor in one
 * call, so a caller holding an instance can use any field without null checks. A layout that lacks
 * any of the ids cannot produce a binding at all.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ShowRateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView advanceRateEdt;

  @NonNull
  public final LinearLayoutCompat blockSpaceLayout;

  @NonNull
  public final LinearLayoutCompat cardTypeLayout;

  @NonNull
  public final AppCompatImageView couponIv;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayoutCompat hintMinMaxLayout;

  @NonNull
  public final AppCompatTextView hintMinMaxTv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final AppCompatTextView maxTradeRateEdt;

  @NonNull
  public final LinearLayoutCompat maxTradeRateLayout;

  @NonNull
  public final TextView maxTradeRatePercentSignTv;

  @NonNull
  public final AppCompatTextView otherRateEdt;

  @NonNull
  public final AppCompatTextView otherRateLabelTv;

  @NonNull
  public final AppCompatTextView tradeRateEdt;

  /**
   * ViewSwitcher holds up to two children and shows one at a time; which one is visible is not
   * decided in this class.
   */
  @NonNull
  public final ViewSwitcher viewSwitcherRate;

  /**
   * The only caller is bind, which has already checked every argument for null. The argument order
   * there must match this parameter order.
   */
  private ShowRateItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView advanceRateEdt, @NonNull LinearLayoutCompat blockSpaceLayout,
      @NonNull LinearLayoutCompat cardTypeLayout, @NonNull AppCompatImageView couponIv,
      @NonNull Guideline guideline1, @NonNull LinearLayoutCompat hintMinMaxLayout,
      @NonNull AppCompatTextView hintMinMaxTv, @NonNull TextView labelTv,
      @NonNull AppCompatTextView maxTradeRateEdt,
      @NonNull LinearLayoutCompat maxTradeRateLayout,
      @NonNull TextView maxTradeRatePercentSignTv, @NonNull AppCompatTextView otherRateEdt,
      @NonNull AppCompatTextView otherRateLabelTv, @NonNull AppCompatTextView tradeRateEdt,
      @NonNull ViewSwitcher viewSwitcherRate) {
    this.rootView = rootView;
    this.advanceRateEdt = advanceRateEdt;
    this.blockSpaceLayout = blockSpaceLayout;
    this.cardTypeLayout = cardTypeLayout;
    this.couponIv = couponIv;
    this.guideline1 = guideline1;
    this.hintMinMaxLayout = hintMinMaxLayout;
    this.hintMinMaxTv = hintMinMaxTv;
    this.labelTv = labelTv;
    this.maxTradeRateEdt = maxTradeRateEdt;
    this.maxTradeRateLayout = maxTradeRateLayout;
    this.maxTradeRatePercentSignTv = maxTradeRatePercentSignTv;
    this.otherRateEdt = otherRateEdt;
    this.otherRateLabelTv = otherRateLabelTv;
    this.tradeRateEdt = tradeRateEdt;
    this.viewSwitcherRate = viewSwitcherRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowRateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot false keeps the returned
    // view as the inflated root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.show_rate_item_layout, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowRateItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Fifteen lookups run in sequence, and the first null breaks out with id naming that view. For
    // example, if couponIv and tradeRateEdt are both absent, the lookups never reach tradeRateEdt
    // and the message names couponIv.
    missingId: {
      id = R.id.advanceRateEdt;
      AppCompatTextView advanceRateEdt = rootView.findViewById(id);
      if (advanceRateEdt == null) {
        break missingId;
      }

      id = R.id.blockSpaceLayout;
      LinearLayoutCompat blockSpaceLayout = rootView.findViewById(id);
      if (blockSpaceLayout == null) {
        break missingId;
      }

      id = R.id.cardTypeLayout;
      LinearLayoutCompat cardTypeLayout = rootView.findViewById(id);
      if (cardTypeLayout == null) {
        break missingId;
      }

      id = R.id.couponIv;
      AppCompatImageView couponIv = rootView.findViewById(id);
      if (couponIv == null) {
        break missingId;
      }

      // The Guideline is required like every other child, so a layout without it fails here in the
      // same way as a missing visible widget.
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.hintMinMaxLayout;
      LinearLayoutCompat hintMinMaxLayout = rootView.findViewById(id);
      if (hintMinMaxLayout == null) {
        break missingId;
      }

      id = R.id.hintMinMaxTv;
      AppCompatTextView hintMinMaxTv = rootView.findViewById(id);
      if (hintMinMaxTv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.maxTradeRateEdt;
      AppCompatTextView maxTradeRateEdt = rootView.findViewById(id);
      if (maxTradeRateEdt == null) {
        break missingId;
      }

      id = R.id.maxTradeRateLayout;
      LinearLayoutCompat maxTradeRateLayout = rootView.findViewById(id);
      if (maxTradeRateLayout == null) {
        break missingId;
      }

      id = R.id.maxTradeRatePercentSignTv;
      TextView maxTradeRatePercentSignTv = rootView.findViewById(id);
      if (maxTradeRatePercentSignTv == null) {
        break missingId;
      }

      id = R.id.otherRateEdt;
      AppCompatTextView otherRateEdt = rootView.findViewById(id);
      if (otherRateEdt == null) {
        break missingId;
      }

      id = R.id.otherRateLabelTv;
      AppCompatTextView otherRateLabelTv = rootView.findViewById(id);
      if (otherRateLabelTv == null) {
        break missingId;
      }

      id = R.id.tradeRateEdt;
      AppCompatTextView tradeRateEdt = rootView.findViewById(id);
      if (tradeRateEdt == null) {
        break missingId;
      }

      id = R.id.viewSwitcherRate;
      ViewSwitcher viewSwitcherRate = rootView.findViewById(id);
      if (viewSwitcherRate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two values of the same type,
      // such as two AppCompatTextView views, would still compile but would bind the wrong views.
      return new ShowRateItemLayoutBinding((LinearLayout) rootView, advanceRateEdt,
          blockSpaceLayout, cardTypeLayout, couponIv, guideline1, hintMinMaxLayout, hintMinMaxTv,
          labelTv, maxTradeRateEdt, maxTradeRateLayout, maxTradeRatePercentSignTv, otherRateEdt,
          otherRateLabelTv, tradeRateEdt, viewSwitcherRate);
    }
    // getResourceName turns the int id into its full resource name for the message, and itself
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
