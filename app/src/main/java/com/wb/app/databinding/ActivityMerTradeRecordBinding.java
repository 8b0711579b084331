/*
 * Wraps the activity_mer_trade_record layout and holds thirteen views as typed final fields: a
 * pull-refresh container, two RecyclerViews, a ViewSwitcher, the filterLayout container, four
 * AppCompatTextView labels, reset and submit buttons, a plain blankView and the title bar binding.
 * Both inflate overloads route to bind, which looks up all thirteen ids in a fixed order and
 * throws on the first absent one, so every returned instance has all fields non-null. The class
 * sets no listeners or content.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.wb.app.R;

public final class ActivityMerTradeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain View, so any widget type under blankView satisfies the lookup.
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

  /**
   * productRecyclerView and recyclerView are distinct ids, and both must exist for bind to
   * succeed.
   */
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

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * The ViewSwitcher is only referenced; which child it shows is not set here.
   */
  @NonNull
  public final ViewSwitcher vSwitcher;

  /**
   * The constructor is private and bind is its only caller, passing views in the alphabetical
   * order of their ids.
   */
  private ActivityMerTradeRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View blankView, @NonNull AppCompatTextView endTimeTv,
      @NonNull LinearLayoutCompat filterLayout, @NonNull AppCompatTextView filterTv,
      @NonNull QMUIPullRefreshLayout mPullRefreshLayout, @NonNull RecyclerView productRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull Button resetBtn,
      @NonNull AppCompatTextView startTimeTv, @NonNull Button submitBtn,
      @NonNull AppCompatTextView timeTv, @NonNull CommTopbarNavBlackBinding titleBar,
      @NonNull ViewSwitcher vSwitcher) {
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
    this.timeTv = timeTv;
    this.titleBar = titleBar;
    this.vSwitcher = vSwitcher;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachment is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_mer_trade_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerTradeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are thirteen checks, one per field, and each breaks to the error path on null; none of
    // the views is optional.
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
      // The generic findViewById result is cast to QMUIPullRefreshLayout on assignment, so a
      // different widget under this id fails with ClassCastException rather than the missing-view
      // error.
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

      id = R.id.timeTv;
      AppCompatTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This nested binding is created before vSwitcher is checked, so a layout missing only
      // vSwitcher still runs it before throwing.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.vSwitcher;
      ViewSwitcher vSwitcher = rootView.findViewById(id);
      if (vSwitcher == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; filterLayout is a separate LinearLayoutCompat
      // found by id within the root's tree.
      return new ActivityMerTradeRecordBinding((LinearLayoutCompat) rootView, blankView, endTimeTv,
          filterLayout, filterTv, mPullRefreshLayout, productRecyclerView, recyclerView, resetBtn,
          startTimeTv, submitBtn, timeTv, binding_titleBar, vSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if resetBtn and every later id are absent, the break at resetBtn fires first
    // and the message names resetBtn; startTimeTv onward is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
