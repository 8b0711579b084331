/*
 * Gives typed access to the activity_record_list layout: a QMUI tab segment, a ViewPager and a
 * title bar wrapped in CommTopbarNavBlackBinding. inflate builds the tree, and bind checks the
 * three ids in order, throwing a NullPointerException that names the first missing one.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.wb.app.R;

public final class ActivityRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this view and mViewPager. It links nothing between them.
   */
  @NonNull
  public final QMUITabSegment mTabSegment;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Private, so only bind creates instances.
   */
  private ActivityRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment mTabSegment, @NonNull ViewPager mViewPager,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.mTabSegment = mTabSegment;
    this.mViewPager = mViewPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached so that the returned view is the layout root. Attaching to a non-null parent
    // happens next, when asked.
    View root = inflater.inflate(R.layout.activity_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // id holds the lookup in progress. A null result breaks here and skips the return.
    missingId: {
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

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound last, after both paging views were found.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityRecordListBinding((LinearLayout) rootView, mTabSegment, mViewPager,
          binding_titleBar);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
