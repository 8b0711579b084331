/*
 * Wraps the view tree inflated from R.layout.fragment_mer_main1, whose root must be a
 * QMUIFrameLayout, and exposes a Banner, a pull-refresh layout, a RecyclerView, a page container
 * and the title bar as fields. inflate builds the tree and passes its root to bind. bind looks the
 * children up by id in order and either builds the holder or throws, naming the first id it could
 * not find. The title bar is exposed as a nested MainFmTitleLayoutBinding.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.wb.app.R;
import com.youth.banner.Banner;

public final class FragmentMerMain1Binding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUIPullRefreshLayout mPullRefreshLayout;

  @NonNull
  public final RecyclerView mainMenuRcv;

  @NonNull
  public final LinearLayoutCompat pageView;

  @NonNull
  public final MainFmTitleLayoutBinding titleBar;

  private FragmentMerMain1Binding(@NonNull QMUIFrameLayout rootView, @NonNull Banner banner,
      @NonNull QMUIPullRefreshLayout mPullRefreshLayout, @NonNull RecyclerView mainMenuRcv,
      @NonNull LinearLayoutCompat pageView, @NonNull MainFmTitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.mPullRefreshLayout = mPullRefreshLayout;
    this.mainMenuRcv = mainMenuRcv;
    this.pageView = pageView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens separately below, so the returned
    // binding wraps the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_mer_main1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerMain1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mPullRefreshLayout;
      QMUIPullRefreshLayout mPullRefreshLayout = rootView.findViewById(id);
      if (mPullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mainMenuRcv;
      RecyclerView mainMenuRcv = rootView.findViewById(id);
      if (mainMenuRcv == null) {
        break missingId;
      }

      id = R.id.pageView;
      LinearLayoutCompat pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Kept as a plain View since only the nested binding built from it is stored.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      MainFmTitleLayoutBinding binding_titleBar = MainFmTitleLayoutBinding.bind(titleBar);

      // The cast comes after all lookups, so a root of another type surfaces as a
      // ClassCastException, not as a missing-view error.
      return new FragmentMerMain1Binding((QMUIFrameLayout) rootView, banner, mPullRefreshLayout,
          mainMenuRcv, pageView, binding_titleBar);
    }
    // Reached only through a break, so id names the first absent view in lookup order. For
    // example, if the banner and the refresh layout are found but the list is not, id is
    // R.id.mainMenuRcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
