/*
 * Binds the activity_wallet_bill_list2 layout to a tab segment, a ViewPager2 and the title bar
 * binding. Both inflate methods end in bind, which null-checks each id in order and throws on the
 * first missing one. It builds the object only when all three are found. Linking the tabs to the
 * pager's pages is left to the caller.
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

public final class ActivityWalletBillList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held beside mViewPager; this class only stores both references and never links them.
   */
  @NonNull
  public final QMUITabSegment mTabSegment;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Private, so every instance comes from bind with all three fields non-null.
   */
  private ActivityWalletBillList2Binding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityWalletBillList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBillList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is used for layout params, and the manual addView
    // below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_bill_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBillList2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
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
      // The nested binding is created once the title bar view is known to exist.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The root cast requires a LinearLayoutCompat; another top-level type throws
      // ClassCastException.
      return new ActivityWalletBillList2Binding((LinearLayoutCompat) rootView, mTabSegment,
          mViewPager, binding_titleBar);
    }
    // Example: if mTabSegment is found but mViewPager is absent, id holds R.id.mViewPager,
    // titleBar is never looked up, and the message names mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
