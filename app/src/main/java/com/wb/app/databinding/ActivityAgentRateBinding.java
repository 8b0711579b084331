/*
 * Wraps the view tree inflated from the activity_agent_rate layout and exposes its tab segment,
 * view pager, submit button and nested title-bar binding as non-null fields. Callers either use an
 * inflate overload, which inflates the layout and passes the root to bind, or call bind on a root
 * they already have. bind looks up each required child and throws if one is missing, so a returned
 * instance has every field set.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.wb.app.R;

public final class ActivityAgentRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUITabSegment mTabSegment;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final LinearLayoutCompat pageView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAgentRateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUITabSegment mTabSegment, @NonNull ViewPager mViewPager,
      @NonNull LinearLayoutCompat pageView, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.mTabSegment = mTabSegment;
    this.mViewPager = mViewPager;
    this.pageView = pageView;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the add happens by hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agent_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentRateBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break the message names the view that was not found.
    int id;
    missingId: {
      id = R.id.mTabSegment;
      QMUITabSegment mTabSegment = (QMUITabSegment) rootView.findViewById(id);
      if (mTabSegment == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = (ViewPager) rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // pageView is the root itself and needs no lookup; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      LinearLayoutCompat pageView = (LinearLayoutCompat) rootView;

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
      // The title bar is an included layout, and its own binding's bind resolves its children.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityAgentRateBinding((LinearLayoutCompat) rootView, mTabSegment, mViewPager,
          pageView, submitBtn, binding_titleBar);
    }
    // Reached only through a break; getResourceName turns R.id.submitBtn, for example, into its
    // full package:id/submitBtn name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
