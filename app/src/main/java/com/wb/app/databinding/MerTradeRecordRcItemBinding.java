/*
 * Binds a trade record row with a LinearLayoutCompat root holding amount, status and time
 * AppCompatTextView fields and an AppCompatImageView icon. inflate turns the layout into views and
 * delegates to bind. bind looks up amtTv, iconIv, statusTv and tradeTimeTv in that order and
 * constructs the binding only when all four exist.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MerTradeRecordRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amtTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView tradeTimeTv;

  private MerTradeRecordRcItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amtTv, @NonNull AppCompatImageView iconIv,
      @NonNull AppCompatTextView statusTv, @NonNull AppCompatTextView tradeTimeTv) {
    this.rootView = rootView;
    this.amtTv = amtTv;
    this.iconIv = iconIv;
    this.statusTv = statusTv;
    this.tradeTimeTv = tradeTimeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerTradeRecordRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerTradeRecordRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the addView below attaches when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.mer_trade_record_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerTradeRecordRcItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.amtTv;
      AppCompatTextView amtTv = rootView.findViewById(id);
      if (amtTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      // findViewById is generic, so a view with this id but of another type throws
      // ClassCastException here rather than being reported as missing.
      AppCompatImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      AppCompatTextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tradeTimeTv;
      AppCompatTextView tradeTimeTv = rootView.findViewById(id);
      if (tradeTimeTv == null) {
        break missingId;
      }

      // Reached after all four lookups; the root must be a LinearLayoutCompat for this cast to
      // succeed.
      return new MerTradeRecordRcItemBinding((LinearLayoutCompat) rootView, amtTv, iconIv, statusTv,
          tradeTimeTv);
    }
    // If amtTv and iconIv are found but statusTv is not, id is R.id.statusTv and tradeTimeTv is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
