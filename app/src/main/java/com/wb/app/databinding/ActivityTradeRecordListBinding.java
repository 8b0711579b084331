/*
 * Binds the views of layout activity_trade_record_list to typed final fields: a QMUI
 * pull-to-refresh container, four RecyclerViews, two buttons, several text views and a filter
 * panel. The inflate overloads build the tree and pass its root to bind. bind checks thirteen
 * required ids in declaration order and converts the titleBar view into a
 * CommTopbarNavBlackBinding. Only when all thirteen are present does bind call the private
 * constructor. Any absent id ends bind with a NullPointerException naming it, so a constructed
 * binding never holds a null field.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.wb.app.R;

/**
 * 交易记录列表
 */
public final class ActivityTradeRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so bind accepts any widget carrying this id and callers get only View
   * methods on it.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final AppCompatTextView endTimeTv;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final AppCompatTextView filterTv;

  @NonNull
  public final QMUIPullRefreshLayout mPullRefreshLayout;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final AppCompatTextView startTimeTv;

  @NonNull
  public final Button submitBtn;

  /**
   * Holds the binding object built from the titleBar view, rather than that view itself.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final RecyclerView tradeStatuteRecyclerView;

  @NonNull
  public final RecyclerView tradeTypeRecyclerView;

  /**
   * Private, so the only way to get an instance is through bind, after its null checks.
   */
  private ActivityTradeRecordListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View blankView, @NonNull AppCompatTextView endTimeTv,
      @NonNull LinearLayoutCompat filterLayout, @NonNull AppCompatTextView filterTv,
      @NonNull QMUIPullRefreshLayout mPullRefreshLayout, @NonNull RecyclerView productRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull Button resetBtn,
      @NonNull AppCompatTextView startTimeTv, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull RecyclerView tradeStatuteRecyclerView,
      @NonNull RecyclerView tradeTypeRecyclerView) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.endTimeTv = endTimeTv;
    this.filterLayout = filterLayout;
    this.filterTv = filterTv;
    this.mPullRefreshLayout = mPullRefreshLayout;
    this.productRecyclerView = productRecyclerView;
    this.recyclerView = recyclerView;
    this.resetBtn = resetBtn;
    this.startTimeTv = startTimeTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.tradeStatuteRecyclerView = tradeStatuteRecyclerView;
    this.tradeTypeRecyclerView = tradeTypeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the root's layout params,
    // and the flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_trade_record_list, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, since calling addView on null throws
      // NullPointerException. Attachment happens before bind, so the root stays in the parent even
      // if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRecordListBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    // The order of the checks below decides which id gets reported. If both filterTv and submitBtn
    // are absent, the break happens at filterTv, so only filterTv is named.
    missingId: {
      id = R.id.blankView;
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      AppCompatTextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayoutCompat filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterTv;
      AppCompatTextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.mPullRefreshLayout;
      QMUIPullRefreshLayout mPullRefreshLayout = rootView.findViewById(id);
      if (mPullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = rootView.findViewById(id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      Button resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      AppCompatTextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the null check on titleBar passes, and it is this binding, not the view,
      // that the constructor receives.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.tradeStatuteRecyclerView;
      RecyclerView tradeStatuteRecyclerView = rootView.findViewById(id);
      if (tradeStatuteRecyclerView == null) {
        break missingId;
      }

      id = R.id.tradeTypeRecyclerView;
      RecyclerView tradeTypeRecyclerView = rootView.findViewById(id);
      if (tradeTypeRecyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat means a tree with a different root type fails here
      // with ClassCastException, after all the id checks have passed.
      return new ActivityTradeRecordListBinding((LinearLayoutCompat) rootView, blankView, endTimeTv,
          filterLayout, filterTv, mPullRefreshLayout, productRecyclerView, recyclerView, resetBtn,
          startTimeTv, submitBtn, binding_titleBar, tradeStatuteRecyclerView, tradeTypeRecyclerView);
    }
    // id still holds the id whose lookup returned null. getResourceName expands it to the
    // package:type/entry form that ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
