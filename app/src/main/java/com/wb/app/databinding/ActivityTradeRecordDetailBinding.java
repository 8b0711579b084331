/*
 * Binds the views of layout activity_trade_record_detail to typed final fields, so callers reach
 * them without repeated findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up thirteen required children by id in a fixed order, wraps the
 * titleBar view in a CommTopbarNavBlackBinding, and only then calls the private constructor. A
 * missing child stops bind with a NullPointerException naming that id, so every returned binding
 * has all of its fields set. getRoot hands back the outer LinearLayoutCompat, which callers use as
 * the content view.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

/**
 * 交易记录详情
 */
public final class ActivityTradeRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView amtTv;

  @NonNull
  public final TextView expTv;

  @NonNull
  public final TextView orderAmtTv;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final LinearLayoutCompat remarkLayout;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView termNoTv;

  /**
   * Holds the binding object that bind builds from the titleBar view, rather than that view
   * itself.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final LinearLayoutCompat tradeDevLayout;

  @NonNull
  public final TextView tradeTimeTv;

  @NonNull
  public final TextView tradeTypeTv;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ActivityTradeRecordDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView amtTv, @NonNull TextView expTv, @NonNull TextView orderAmtTv,
      @NonNull TextView orderIdTv, @NonNull TextView productTv,
      @NonNull LinearLayoutCompat remarkLayout, @NonNull TextView remarkTv,
      @NonNull TextView statusTv, @NonNull TextView termNoTv,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull LinearLayoutCompat tradeDevLayout,
      @NonNull TextView tradeTimeTv, @NonNull TextView tradeTypeTv) {
    this.rootView = rootView;
    this.amtTv = amtTv;
    this.expTv = expTv;
    this.orderAmtTv = orderAmtTv;
    this.orderIdTv = orderIdTv;
    this.productTv = productTv;
    this.remarkLayout = remarkLayout;
    this.remarkTv = remarkTv;
    this.statusTv = statusTv;
    this.termNoTv = termNoTv;
    this.titleBar = titleBar;
    this.tradeDevLayout = tradeDevLayout;
    this.tradeTimeTv = tradeTimeTv;
    this.tradeTypeTv = tradeTypeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root element gets no layout params generated
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. The parent is passed only so the root gets
    // layout params suited to it, and attachment happens below under the caller's flag.
    View root = inflater.inflate(R.layout.activity_trade_record_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, because a null parent makes
      // this call throw NullPointerException. The root is added before bind runs, so a bind that
      // throws leaves it already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRecordDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.amtTv;
      TextView amtTv = rootView.findViewById(id);
      if (amtTv == null) {
        break missingId;
      }

      id = R.id.expTv;
      TextView expTv = rootView.findViewById(id);
      if (expTv == null) {
        break missingId;
      }

      id = R.id.orderAmtTv;
      TextView orderAmtTv = rootView.findViewById(id);
      if (orderAmtTv == null) {
        break missingId;
      }

      id = R.id.orderIdTv;
      TextView orderIdTv = rootView.findViewById(id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.productTv;
      TextView productTv = rootView.findViewById(id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayoutCompat remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.termNoTv;
      TextView termNoTv = rootView.findViewById(id);
      if (termNoTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the titleBar view is known to exist. The constructor receives this nested
      // binding, not the raw view.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.tradeDevLayout;
      LinearLayoutCompat tradeDevLayout = rootView.findViewById(id);
      if (tradeDevLayout == null) {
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

      // The root is cast to LinearLayoutCompat, so a tree whose root is another type throws
      // ClassCastException even when every child id is found.
      return new ActivityTradeRecordDetailBinding((LinearLayoutCompat) rootView, amtTv, expTv,
          orderAmtTv, orderIdTv, productTv, remarkLayout, remarkTv, statusTv, termNoTv,
          binding_titleBar, tradeDevLayout, tradeTimeTv, tradeTypeTv);
    }
    // Reached only through a break, when id still holds the value assigned just before the failed
    // lookup. For example, if remarkTv is absent, id is R.id.remarkTv, and getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
