package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.wb.app.R;

/**
 * View binding for activity_agent_dev_list. Construction happens only after every view is found,
 * so all public fields are non-null.
 */
public final class ActivityAgentDevListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final QMUITabSegment mTabSegment;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final Button revokeBtn;

  @NonNull
  public final Button revokeRangeBtn;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private ActivityAgentDevListBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull QMUITabSegment mTabSegment, @NonNull ViewPager mViewPager,
      @NonNull Button revokeBtn, @NonNull Button revokeRangeBtn,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.mTabSegment = mTabSegment;
    this.mViewPager = mViewPager;
    this.revokeBtn = revokeBtn;
    this.revokeRangeBtn = revokeRangeBtn;
    this.titleBar = titleBar;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentDevListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentDevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the new layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_agent_dev_list, parent, false);
    // attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentDevListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID in id first. Breaking out leaves the ID of the first missing view
    // for the exception.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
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

      id = R.id.revokeBtn;
      Button revokeBtn = rootView.findViewById(id);
      if (revokeBtn == null) {
        break missingId;
      }

      id = R.id.revokeRangeBtn;
      Button revokeRangeBtn = rootView.findViewById(id);
      if (revokeRangeBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound by its own binding, so a missing child inside it fails
      // there rather than here.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Requires the root of activity_agent_dev_list to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityAgentDevListBinding((LinearLayout) rootView, cancelBtn, mTabSegment,
          mViewPager, revokeBtn, revokeRangeBtn, binding_titleBar, viewSwitcher);
    }
    // Maps the missing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
