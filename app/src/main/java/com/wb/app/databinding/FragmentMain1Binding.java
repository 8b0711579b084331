/*
 * Binds the views of the fragment_main1 layout to typed fields so callers don't have to look each
 * one up by ID. Both inflate overloads turn the layout into a view tree and then pass its root to
 * bind. bind finds every required view under that root, and the nested title bar is wrapped in its
 * own MainFmTitleLayoutBinding. The binding object is built only once every lookup has succeeded.
 * If any view is missing, bind throws a NullPointerException that names the resource of the first
 * missing view.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.wb.app.R;

public final class FragmentMain1Binding implements ViewBinding {
  /**
   * Private, and handed out through getRoot, so callers read the root but cannot replace it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIFloatLayout adFloatLayout;

  @NonNull
  public final TextView devLabelTv;

  @NonNull
  public final TextView devNumTv;

  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final QMUIRadiusImageView inviteMerchantIv;

  @NonNull
  public final TextView labelAmtTv;

  @NonNull
  public final QMUIPullRefreshLayout mPullRefreshLayout;

  @NonNull
  public final RecyclerView mainMenuRcv;

  @NonNull
  public final LinearLayoutCompat pageView;

  /**
   * Holds the binding of the included title bar layout, not a View, so its children are reached
   * through this object.
   */
  @NonNull
  public final MainFmTitleLayoutBinding titleBar;

  @NonNull
  public final TextView totalAmtTv;

  @NonNull
  public final TextView usersNumTv;

  @NonNull
  public final ViewFlipper vFlipper;

  private FragmentMain1Binding(@NonNull FrameLayout rootView,
      @NonNull QMUIFloatLayout adFloatLayout, @NonNull TextView devLabelTv,
      @NonNull TextView devNumTv, @NonNull ImageView eyeIv,
      @NonNull QMUIRadiusImageView inviteMerchantIv, @NonNull TextView labelAmtTv,
      @NonNull QMUIPullRefreshLayout mPullRefreshLayout, @NonNull RecyclerView mainMenuRcv,
      @NonNull LinearLayoutCompat pageView, @NonNull MainFmTitleLayoutBinding titleBar,
      @NonNull TextView totalAmtTv, @NonNull TextView usersNumTv,
      @NonNull ViewFlipper vFlipper) {
    this.rootView = rootView;
    this.adFloatLayout = adFloatLayout;
    this.devLabelTv = devLabelTv;
    this.devNumTv = devNumTv;
    this.eyeIv = eyeIv;
    this.inviteMerchantIv = inviteMerchantIv;
    this.labelAmtTv = labelAmtTv;
    this.mPullRefreshLayout = mPullRefreshLayout;
    this.mainMenuRcv = mainMenuRcv;
    this.pageView = pageView;
    this.titleBar = titleBar;
    this.totalAmtTv = totalAmtTv;
    this.usersNumTv = usersNumTv;
    this.vFlipper = vFlipper;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while using false for attachToRoot lets the inflater build layout params
    // from the parent without adding the view, because adding is decided on the next line.
    View root = inflater.inflate(R.layout.fragment_main1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain1Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // The labeled block makes the first null lookup jump straight to the error code after it, so
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.adFloatLayout;
      QMUIFloatLayout adFloatLayout = rootView.findViewById(id);
      if (adFloatLayout == null) {
        break missingId;
      }

      id = R.id.devLabelTv;
      TextView devLabelTv = rootView.findViewById(id);
      if (devLabelTv == null) {
        break missingId;
      }

      id = R.id.devNumTv;
      TextView devNumTv = rootView.findViewById(id);
      if (devNumTv == null) {
        break missingId;
      }

      id = R.id.eyeIv;
      ImageView eyeIv = rootView.findViewById(id);
      if (eyeIv == null) {
        break missingId;
      }

      id = R.id.inviteMerchantIv;
      QMUIRadiusImageView inviteMerchantIv = rootView.findViewById(id);
      if (inviteMerchantIv == null) {
        break missingId;
      }

      id = R.id.labelAmtTv;
      TextView labelAmtTv = rootView.findViewById(id);
      if (labelAmtTv == null) {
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
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // A child binding is built only after the include's own root has been found, so a missing
      // title bar is reported by its ID.
      MainFmTitleLayoutBinding binding_titleBar = MainFmTitleLayoutBinding.bind(titleBar);

      id = R.id.totalAmtTv;
      TextView totalAmtTv = rootView.findViewById(id);
      if (totalAmtTv == null) {
        break missingId;
      }

      id = R.id.usersNumTv;
      TextView usersNumTv = rootView.findViewById(id);
      if (usersNumTv == null) {
        break missingId;
      }

      id = R.id.vFlipper;
      ViewFlipper vFlipper = rootView.findViewById(id);
      if (vFlipper == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the view passed in is not a FrameLayout.
      return new FragmentMain1Binding((FrameLayout) rootView, adFloatLayout, devLabelTv, devNumTv,
          eyeIv, inviteMerchantIv, labelAmtTv, mPullRefreshLayout, mainMenuRcv, pageView,
          binding_titleBar, totalAmtTv, usersNumTv, vFlipper);
    }
    // Turns the numeric ID into its resource name, so the message reads like "Missing required
    // view with ID: <package>:id/devNumTv" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
