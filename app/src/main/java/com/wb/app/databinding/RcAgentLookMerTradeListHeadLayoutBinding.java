/*
 * Binds the rc_agent_look_mer_trade_list_head_layout tree, whose root is a QMUIAlphaFrameLayout,
 * and exposes seven required descendants plus the root itself. The inflate overloads inflate that
 * layout and delegate to bind. bind checks each id in a fixed order and throws on the first one
 * absent, so a successful return means every public field is non-null. getRoot and itemRootView
 * return the same object.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.wb.app.R;

public final class RcAgentLookMerTradeListHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIAlphaFrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat amtLayout;

  @NonNull
  public final AppCompatTextView bindTimeTv;

  @NonNull
  public final AppCompatTextView devSnTv;

  @NonNull
  public final QMUIAlphaFrameLayout itemRootView;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView totalAmtTv;

  @NonNull
  public final AppCompatTextView tradeTimesTv;

  private RcAgentLookMerTradeListHeadLayoutBinding(@NonNull QMUIAlphaFrameLayout rootView,
      @NonNull LinearLayoutCompat amtLayout, @NonNull AppCompatTextView bindTimeTv,
      @NonNull AppCompatTextView devSnTv, @NonNull QMUIAlphaFrameLayout itemRootView,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView totalAmtTv, @NonNull AppCompatTextView tradeTimesTv) {
    this.rootView = rootView;
    this.amtLayout = amtLayout;
    this.bindTimeTv = bindTimeTv;
    this.devSnTv = devSnTv;
    this.itemRootView = itemRootView;
    this.label1 = label1;
    this.label2 = label2;
    this.totalAmtTv = totalAmtTv;
    this.tradeTimesTv = tradeTimesTv;
  }

  @Override
  @NonNull
  public QMUIAlphaFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcAgentLookMerTradeListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and nothing is attached.
    // The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcAgentLookMerTradeListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than the
    // parent, and bind needs that root. The parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.rc_agent_look_mer_trade_list_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcAgentLookMerTradeListHeadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so only the first missing id is reported; if both label1 and
      // totalAmtTv are absent, the message names label1.
      id = R.id.amtLayout;
      LinearLayoutCompat amtLayout = rootView.findViewById(id);
      if (amtLayout == null) {
        break missingId;
      }

      id = R.id.bindTimeTv;
      AppCompatTextView bindTimeTv = rootView.findViewById(id);
      if (bindTimeTv == null) {
        break missingId;
      }

      id = R.id.devSnTv;
      AppCompatTextView devSnTv = rootView.findViewById(id);
      if (devSnTv == null) {
        break missingId;
      }

      // itemRootView is the root itself rather than a looked-up child, so it is identical to
      // rootView. This cast throws ClassCastException if the layout root is not a
      // QMUIAlphaFrameLayout, and it does so before the later ids are checked.
      QMUIAlphaFrameLayout itemRootView = (QMUIAlphaFrameLayout) rootView;

      id = R.id.label1;
      AppCompatTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.totalAmtTv;
      AppCompatTextView totalAmtTv = rootView.findViewById(id);
      if (totalAmtTv == null) {
        break missingId;
      }

      id = R.id.tradeTimesTv;
      AppCompatTextView tradeTimesTv = rootView.findViewById(id);
      if (tradeTimesTv == null) {
        break missingId;
      }

      return new RcAgentLookMerTradeListHeadLayoutBinding((QMUIAlphaFrameLayout) rootView,
          amtLayout, bindTimeTv, devSnTv, itemRootView, label1, label2, totalAmtTv, tradeTimesTv);
    }
    // getResourceName renders the id in package:type/entry form, so the message shows the XML id
    // name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
