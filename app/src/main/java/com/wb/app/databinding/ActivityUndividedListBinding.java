/*
 * Binds layout activity_undivided_list to typed final fields. The layout holds two ViewSwitchers,
 * a QMUITabSegment with a ViewPager, a list, a search field and a title bar. The inflate overloads
 * build the tree and pass it to bind. bind checks ten child ids in order, converts titleBar into a
 * CommTopbarNavBlackBinding, and reuses the root view itself as pageView. Any absent id ends with
 * a NullPointerException naming it. getRoot and pageView return the same LinearLayout object.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.wb.app.R;

/**
 * Unlike the other bindings here, this one exposes its root through a public field as well as
 * through getRoot.
 */
public final class ActivityUndividedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ViewSwitcher listSwitcher;

  @NonNull
  public final QMUITabSegment mTabSegment;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * The same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout pageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchLabelTv;

  @NonNull
  public final ViewSwitcher searchSwitcher;

  @NonNull
  public final Button submitBtn;

  /**
   * Holds the nested CommTopbarNavBlackBinding built from the titleBar view, not that view itself.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Private, so instances come only from bind once each looked-up child is non-null.
   */
  private ActivityUndividedListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull ViewSwitcher listSwitcher,
      @NonNull QMUITabSegment mTabSegment, @NonNull ViewPager mViewPager,
      @NonNull LinearLayout pageView, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEt, @NonNull TextView searchLabelTv,
      @NonNull ViewSwitcher searchSwitcher, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.listSwitcher = listSwitcher;
    this.mTabSegment = mTabSegment;
    this.mViewPager = mViewPager;
    this.pageView = pageView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchLabelTv = searchLabelTv;
    this.searchSwitcher = searchSwitcher;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUndividedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUndividedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only supplies layout params, and the flag
    // below controls adding.
    View root = inflater.inflate(R.layout.activity_undivided_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException. The root is added before bind, so it stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUndividedListBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.listSwitcher;
      ViewSwitcher listSwitcher = rootView.findViewById(id);
      if (listSwitcher == null) {
        break missingId;
      }

      id = R.id.mTabSegment;
      QMUITabSegment mTabSegment = rootView.findViewById(id);
      if (mTabSegment == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // No lookup or null check is made here, because the root itself fills this field. The cast
      // throws ClassCastException if the root is not a LinearLayout, before the remaining ids are
      // checked.
      LinearLayout pageView = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchLabelTv;
      TextView searchLabelTv = rootView.findViewById(id);
      if (searchLabelTv == null) {
        break missingId;
      }

      id = R.id.searchSwitcher;
      ViewSwitcher searchSwitcher = rootView.findViewById(id);
      if (searchSwitcher == null) {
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
      // Runs only after titleBar is found, and the constructor gets this binding rather than the
      // raw view.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // rootView and pageView are the same object, and that object is passed to the constructor in
      // two argument positions.
      return new ActivityUndividedListBinding((LinearLayout) rootView, cancelTv, listSwitcher,
          mTabSegment, mViewPager, pageView, recyclerView, searchEt, searchLabelTv, searchSwitcher,
          submitBtn, binding_titleBar);
    }
    // id holds the last value assigned before the break. For example, a missing searchEt gives
    // R.id.searchEt, which getResourceName turns into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
