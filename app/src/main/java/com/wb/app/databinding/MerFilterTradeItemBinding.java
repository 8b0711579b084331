/*
 * Binds a filter row whose whole layout is one AppCompatCheckBox, exposed both as the root and as
 * labelTv; inflate creates it and bind wraps it without any child lookup.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MerFilterTradeItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox labelTv;

  private MerFilterTradeItemBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox labelTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static MerFilterTradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerFilterTradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mer_filter_trade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerFilterTradeItemBinding bind(@NonNull View rootView) {
    // With no child lookups to report, this check is the only validation; a null root throws with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // labelTv and the root are the same view, and the cast requires the layout root to be an
    // AppCompatCheckBox.
    AppCompatCheckBox labelTv = (AppCompatCheckBox) rootView;

    return new MerFilterTradeItemBinding((AppCompatCheckBox) rootView, labelTv);
  }
}
