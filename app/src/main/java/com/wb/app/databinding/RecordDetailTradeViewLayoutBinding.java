/*
 * Holds direct references to the LinearLayoutCompat root and five child views of
 * record_detail_trade_view_layout, so callers read them as fields instead of searching the
 * hierarchy. Both inflate overloads route through bind. bind looks each child up once and either
 * returns a fully populated binding or throws, so no field of a returned instance is null.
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

public final class RecordDetailTradeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView amtCountTv;

  @NonNull
  public final TextView amtTv;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayoutCompat tradeLayout;

  private RecordDetailTradeViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView amtCountTv, @NonNull TextView amtTv, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull LinearLayoutCompat tradeLayout) {
    this.rootView = rootView;
    this.amtCountTv = amtCountTv;
    this.amtTv = amtTv;
    this.label1 = label1;
    this.label2 = label2;
    this.tradeLayout = tradeLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDetailTradeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDetailTradeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the root take layout params from
    // the parent while the call still returns the inflated root itself. addView then attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.record_detail_trade_view_layout, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, which is why the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDetailTradeViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return, so id still holds the id that
    // was not found. For example, if label1 is absent, the message names R.id.label1. Only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.amtCountTv;
      TextView amtCountTv = rootView.findViewById(id);
      if (amtCountTv == null) {
        break missingId;
      }

      id = R.id.amtTv;
      TextView amtTv = rootView.findViewById(id);
      if (amtTv == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tradeLayout;
      LinearLayoutCompat tradeLayout = rootView.findViewById(id);
      if (tradeLayout == null) {
        break missingId;
      }

      return new RecordDetailTradeViewLayoutBinding((LinearLayoutCompat) rootView, amtCountTv,
          amtTv, label1, label2, tradeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
