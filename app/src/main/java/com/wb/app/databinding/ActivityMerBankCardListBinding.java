/*
 * Wraps the activity_mer_bank_card_list layout and exposes its tab segment, view pager and title
 * bar as typed final fields. Either inflate overload delegates to bind, which looks up each view
 * by id in a fixed order and throws on the first one missing. A returned object therefore always
 * has all three set.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.wb.app.R;

public final class ActivityMerBankCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUITabSegment mTabSegment;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityMerBankCardListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUITabSegment mTabSegment, @NonNull ViewPager mViewPager,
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
  public static ActivityMerBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, and
    // attachment is then done explicitly.
    View root = inflater.inflate(R.layout.activity_mer_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerBankCardListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order mTabSegment, mViewPager, titleBar, and only the first absent one is
    // ever reported.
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
      // The title bar is wrapped in its own binding rather than stored as a bare View.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new ActivityMerBankCardListBinding((LinearLayoutCompat) rootView, mTabSegment,
          mViewPager, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, which identifies the id
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
