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

/**
 * View binding for activity_agent_my_rate, whose root is a LinearLayoutCompat. Every field is set
 * only after its view is found.
 */
public final class ActivityAgentMyRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUITabSegment mTabSegment;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityAgentMyRateBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityAgentMyRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentMyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.activity_agent_my_rate, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentMyRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so after a break the exception names the first view that was
    // not found.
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
      // The title bar is an included layout with its own binding.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayoutCompat, matching getRoot's return
      // type.
      return new ActivityAgentMyRateBinding((LinearLayoutCompat) rootView, mTabSegment, mViewPager,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
