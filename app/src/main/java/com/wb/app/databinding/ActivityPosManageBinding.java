/*
 * Gives typed access to the activity_pos_manage layout: four text views and a title bar wrapped in
 * CommTopbarNavBlackBinding. inflate creates the tree and passes its root to bind. bind resolves
 * the five ids in order and throws a NullPointerException naming the first one missing.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityPosManageBinding implements ViewBinding {
  /**
   * Root view. bind casts it to LinearLayout only while building the instance, after all lookups
   * passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindDevNumTv;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final TextView totalDevTv;

  @NonNull
  public final TextView transferTv;

  @NonNull
  public final TextView untransformedTv;

  /**
   * Private, so bind is the only way in, and it passes the views exactly as found.
   */
  private ActivityPosManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindDevNumTv, @NonNull CommTopbarNavBlackBinding titleBar,
      @NonNull TextView totalDevTv, @NonNull TextView transferTv,
      @NonNull TextView untransformedTv) {
    this.rootView = rootView;
    this.bindDevNumTv = bindDevNumTv;
    this.titleBar = titleBar;
    this.totalDevTv = totalDevTv;
    this.transferTv = transferTv;
    this.untransformedTv = untransformedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. parent, if given, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_pos_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id holding the failing id. The return inside is skipped
    // and the exception below fires.
    missingId: {
      id = R.id.bindDevNumTv;
      TextView bindDevNumTv = rootView.findViewById(id);
      if (bindDevNumTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound before totalDevTv, transferTv and untransformedTv are looked up, so
      // anything thrown by this call surfaces before those three are checked.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.totalDevTv;
      TextView totalDevTv = rootView.findViewById(id);
      if (totalDevTv == null) {
        break missingId;
      }

      id = R.id.transferTv;
      TextView transferTv = rootView.findViewById(id);
      if (transferTv == null) {
        break missingId;
      }

      id = R.id.untransformedTv;
      TextView untransformedTv = rootView.findViewById(id);
      if (untransformedTv == null) {
        break missingId;
      }

      return new ActivityPosManageBinding((LinearLayout) rootView, bindDevNumTv, binding_titleBar,
          totalDevTv, transferTv, untransformedTv);
    }
    // Example: if transferTv is absent, id still holds R.id.transferTv and the message ends with
    // its resource name; untransformedTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
