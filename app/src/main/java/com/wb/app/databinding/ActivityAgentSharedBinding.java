/*
 * Wraps the activity_agent_shared layout's views: a tab segment, a ViewPager2 and an included
 * title bar that is bound through its own binding. inflate builds the tree and passes its root to
 * bind. bind resolves each child by id in a fixed order and throws at the first missing one, so a
 * built instance never has a null field.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.wb.app.R;

public final class ActivityAgentSharedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUITabSegment mTabSegment;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityAgentSharedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUITabSegment mTabSegment, @NonNull ViewPager2 mViewPager,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.mTabSegment = mTabSegment;
    this.mViewPager = mViewPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach is a separate step, and calling with
    // attachToParent true and a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_agent_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentSharedBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id breaks out of this block with id still set to it, which skips
    // construction.
    missingId: {
      id = R.id.mTabSegment;
      QMUITabSegment mTabSegment = (QMUITabSegment) rootView.findViewById(id);
      if (mTabSegment == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = (ViewPager2) rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // Casting the root throws ClassCastException if the view passed in is not a
      // LinearLayoutCompat.
      return new ActivityAgentSharedBinding((LinearLayoutCompat) rootView, mTabSegment, mViewPager,
          binding_titleBar);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
