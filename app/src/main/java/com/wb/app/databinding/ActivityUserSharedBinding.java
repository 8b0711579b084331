/*
 * Binds the activity_user_shared layout to typed fields so an activity can reach its views without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an existing root to bind, and both paths end in bind. bind finds each required child by
 * id, casts it, and hands all of them to the private constructor. The title bar is wrapped in its
 * own CommTopbarNavBlackBinding instead of being stored as a bare view. Once built, the object
 * only holds final references and does no further lookups.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wb.app.R;

public final class ActivityUserSharedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat btmLayout;

  @NonNull
  public final LinearLayoutCompat copyIv;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final AppCompatImageView saveLocalLogo;

  /**
   * Holds a nested binding rather than a view, so the bar's own children are reached through that
   * object's fields.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final AppCompatTextView userInviteCodeTv;

  @NonNull
  public final AppCompatImageView wxLogo;

  @NonNull
  public final AppCompatImageView wxSceneLogo;

  private ActivityUserSharedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btmLayout, @NonNull LinearLayoutCompat copyIv,
      @NonNull ViewPager2 mViewPager, @NonNull AppCompatImageView saveLocalLogo,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull AppCompatTextView userInviteCodeTv,
      @NonNull AppCompatImageView wxLogo, @NonNull AppCompatImageView wxSceneLogo) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.copyIv = copyIv;
    this.mViewPager = mViewPager;
    this.saveLocalLogo = saveLocalLogo;
    this.titleBar = titleBar;
    this.userInviteCodeTv = userInviteCodeTv;
    this.wxLogo = wxLogo;
    this.wxSceneLogo = wxSceneLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSharedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so LayoutInflater can build the root's layout params from it, and the attach is done
    // by hand below. With attachToParent true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_user_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSharedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btmLayout;
      // findViewById searches rootView and its descendants. If a view with this id exists but has
      // another class, the cast throws ClassCastException instead of taking the missing-view path.
      LinearLayoutCompat btmLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (btmLayout == null) {
        break missingId;
      }

      id = R.id.copyIv;
      LinearLayoutCompat copyIv = (LinearLayoutCompat) rootView.findViewById(id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = (ViewPager2) rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.saveLocalLogo;
      AppCompatImageView saveLocalLogo = (AppCompatImageView) rootView.findViewById(id);
      if (saveLocalLogo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so CommTopbarNavBlackBinding.bind always receives a
      // non-null view.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.userInviteCodeTv;
      AppCompatTextView userInviteCodeTv = (AppCompatTextView) rootView.findViewById(id);
      if (userInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.wxLogo;
      AppCompatImageView wxLogo = (AppCompatImageView) rootView.findViewById(id);
      if (wxLogo == null) {
        break missingId;
      }

      id = R.id.wxSceneLogo;
      AppCompatImageView wxSceneLogo = (AppCompatImageView) rootView.findViewById(id);
      if (wxSceneLogo == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here, after every child has been found.
      return new ActivityUserSharedBinding((LinearLayout) rootView, btmLayout, copyIv, mViewPager,
          saveLocalLogo, binding_titleBar, userInviteCodeTv, wxLogo, wxSceneLogo);
    }
    // Reached only through a break. Example: if btmLayout is found but copyIv is not, id still
    // holds R.id.copyIv, so the message names copyIv and the later views are never looked up. With
    // several views absent, only the first one in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
