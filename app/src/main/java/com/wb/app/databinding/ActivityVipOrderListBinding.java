/*
 * Binds the activity_vip_order_list layout to typed fields: a pull-to-refresh container, two
 * separate RecyclerViews, a filter section with reset and submit buttons, a label, a blank view
 * and the title bar binding. Both inflate methods produce a view tree and hand it to bind. bind
 * null-checks every required id in a fixed order and builds the object only when all are present;
 * otherwise it throws with the first missing id. The root is held as a QMUIFrameLayout and
 * returned from getRoot.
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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.wb.app.R;

public final class ActivityVipOrderListBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class at this id and can only fail here by the
   * view being absent.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final QMUIPullRefreshLayout mPullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final Button submitBtn;

  /**
   * A nested binding; the title bar's inner views are reached through it, not through fields of
   * this class.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * A second list, distinct from recyclerView and looked up by its own id; swapping the two ids in
   * the layout would swap which list each field refers to.
   */
  @NonNull
  public final RecyclerView tradeTypeRecyclerView;

  /**
   * Private; every instance comes from bind with all fields non-null.
   */
  private ActivityVipOrderListBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull View blankView, @NonNull LinearLayoutCompat filterLayout,
      @NonNull AppCompatTextView label1, @NonNull QMUIPullRefreshLayout mPullRefreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull Button resetBtn, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull RecyclerView tradeTypeRecyclerView) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.filterLayout = filterLayout;
    this.label1 = label1;
    this.mPullRefreshLayout = mPullRefreshLayout;
    this.recyclerView = recyclerView;
    this.resetBtn = resetBtn;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.tradeTypeRecyclerView = tradeTypeRecyclerView;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only supplies layout params here, and addView
    // below does the attaching. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vip_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipOrderListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.blankView;
      // No cast on this lookup, unlike the others, which throw ClassCastException when the view at
      // the id has another class.
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayoutCompat filterLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = (AppCompatTextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.mPullRefreshLayout;
      // The lookup order decides which id is reported when more than one view is absent, since the
      // block stops at the first null.
      QMUIPullRefreshLayout mPullRefreshLayout = (QMUIPullRefreshLayout) rootView.findViewById(id);
      if (mPullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      Button resetBtn = (Button) rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the null check on titleBar; if tradeTypeRecyclerView is then missing,
      // this binding is dropped along with the partial results.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.tradeTypeRecyclerView;
      RecyclerView tradeTypeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tradeTypeRecyclerView == null) {
        break missingId;
      }

      // Requires the layout's top view to be a QMUIFrameLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityVipOrderListBinding((QMUIFrameLayout) rootView, blankView, filterLayout,
          label1, mPullRefreshLayout, recyclerView, resetBtn, submitBtn, binding_titleBar,
          tradeTypeRecyclerView);
    }
    // Example: with every other view present but tradeTypeRecyclerView absent, id holds
    // R.id.tradeTypeRecyclerView and the exception message names it via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
