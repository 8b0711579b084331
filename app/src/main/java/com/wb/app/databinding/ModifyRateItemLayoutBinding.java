/*
 * Turns the modify_rate_item_layout resource into a typed handle: inflate builds the view tree and
 * passes its root to bind, which finds seventeen required children by id and hands them with the
 * root to the private constructor. bind can also wrap a root inflated elsewhere. It stops with an
 * exception naming the first child it cannot find, so a binding never holds a null view.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

/**
 * A view binding for the {@code modify_rate_item_layout.xml} layout file,
 * publicly holding references to its child views and named accordingly.
 */
public final class ModifyRateItemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given, so it is that
   * same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText advanceRateEdt;

  @NonNull
  public final TextView advanceRatePercentSignTv;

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
  public final AppCompatEditText maxTradeRateEdt;

  @NonNull
  public final LinearLayoutCompat maxTradeRateLayout;

  @NonNull
  public final TextView maxTradeRatePercentSignTv;

  @NonNull
  public final AppCompatEditText otherRateEdt;

  @NonNull
  public final TextView otherRateLabelTv;

  @NonNull
  public final AppCompatEditText tradeRateEdt;

  @NonNull
  public final TextView tradeRatePercentSignTv;

  @NonNull
  public final ViewSwitcher viewSwitcherRate;

  /**
   * Private, so bind is the only way an instance is made, and bind has already checked every
   * argument for null.
   */
  private ModifyRateItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText advanceRateEdt, @NonNull TextView advanceRatePercentSignTv,
      @NonNull LinearLayoutCompat blockSpaceLayout, @NonNull LinearLayoutCompat cardTypeLayout,
      @NonNull AppCompatImageView couponIv, @NonNull Guideline guideline1,
      @NonNull LinearLayoutCompat hintMinMaxLayout, @NonNull AppCompatTextView hintMinMaxTv,
      @NonNull TextView labelTv, @NonNull AppCompatEditText maxTradeRateEdt,
      @NonNull LinearLayoutCompat maxTradeRateLayout, @NonNull TextView maxTradeRatePercentSignTv,
      @NonNull AppCompatEditText otherRateEdt, @NonNull TextView otherRateLabelTv,
      @NonNull AppCompatEditText tradeRateEdt, @NonNull TextView tradeRatePercentSignTv,
      @NonNull ViewSwitcher viewSwitcherRate) {
    this.rootView = rootView;
    this.advanceRateEdt = advanceRateEdt;
    this.advanceRatePercentSignTv = advanceRatePercentSignTv;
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
    this.tradeRatePercentSignTv = tradeRatePercentSignTv;
    this.viewSwitcherRate = viewSwitcherRate;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayoutCompat, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root, so its XML
   * layout_width and layout_height are not applied yet and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ModifyRateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyRateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only turns the
    // root's XML layout attributes into LayoutParams, and inflate then returns the inflated root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.modify_rate_item_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly;
    // inflate(inflater, null, true) throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyRateItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below, with id still set to the view that was not found.
    missingId: {
      id = R.id.advanceRateEdt;
      // findViewById checks rootView itself and its descendants, and assigning the result casts
      // it. A view of another class under this id therefore throws ClassCastException rather than
      // reaching the missing-id path.
      AppCompatEditText advanceRateEdt = rootView.findViewById(id);
      if (advanceRateEdt == null) {
        break missingId;
      }

      id = R.id.advanceRatePercentSignTv;
      TextView advanceRatePercentSignTv = rootView.findViewById(id);
      if (advanceRatePercentSignTv == null) {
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
      AppCompatEditText maxTradeRateEdt = rootView.findViewById(id);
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
      AppCompatEditText otherRateEdt = rootView.findViewById(id);
      if (otherRateEdt == null) {
        break missingId;
      }

      id = R.id.otherRateLabelTv;
      TextView otherRateLabelTv = rootView.findViewById(id);
      if (otherRateLabelTv == null) {
        break missingId;
      }

      id = R.id.tradeRateEdt;
      AppCompatEditText tradeRateEdt = rootView.findViewById(id);
      if (tradeRateEdt == null) {
        break missingId;
      }

      id = R.id.tradeRatePercentSignTv;
      TextView tradeRatePercentSignTv = rootView.findViewById(id);
      if (tradeRatePercentSignTv == null) {
        break missingId;
      }

      id = R.id.viewSwitcherRate;
      ViewSwitcher viewSwitcherRate = rootView.findViewById(id);
      if (viewSwitcherRate == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root must be a LinearLayoutCompat,
      // otherwise this cast throws ClassCastException after every child was found.
      return new ModifyRateItemLayoutBinding((LinearLayoutCompat) rootView, advanceRateEdt,
          advanceRatePercentSignTv, blockSpaceLayout, cardTypeLayout, couponIv, guideline1,
          hintMinMaxLayout, hintMinMaxTv, labelTv, maxTradeRateEdt, maxTradeRateLayout,
          maxTradeRatePercentSignTv, otherRateEdt, otherRateLabelTv, tradeRateEdt,
          tradeRatePercentSignTv, viewSwitcherRate);
    }
    // getResourceName yields the package:type/entry form. If couponIv is absent while the four
    // views checked before it exist, id is R.id.couponIv at the break and the message ends in
    // id/couponIv. Later views are not looked up, so only the first missing one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
