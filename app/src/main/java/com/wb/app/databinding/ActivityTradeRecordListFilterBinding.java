/*
 * Binds layout activity_trade_record_list_filter, whose only required child is the titleBar view,
 * converted into a TitleLargeAreaLayoutBinding. The inflate overloads build the tree and call
 * bind. bind fails with a NullPointerException naming the id if titleBar is absent. Otherwise bind
 * wraps the root and the nested binding.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

/**
 * 交易记录筛选
 */
public final class ActivityTradeRecordListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding built from the titleBar view, rather than that view itself.
   */
  @NonNull
  public final TitleLargeAreaLayoutBinding titleBar;

  private ActivityTradeRecordListFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleLargeAreaLayoutBinding titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRecordListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRecordListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the parent must be
    // non-null or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_trade_record_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRecordListFilterBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleLargeAreaLayoutBinding binding_titleBar = TitleLargeAreaLayoutBinding.bind(titleBar);

      // The root must be a LinearLayoutCompat, otherwise the cast throws ClassCastException.
      return new ActivityTradeRecordListFilterBinding((LinearLayoutCompat) rootView,
          binding_titleBar);
    }
    // With a single lookup, id can only be R.id.titleBar when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
