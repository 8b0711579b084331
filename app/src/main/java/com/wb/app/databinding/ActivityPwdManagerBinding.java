/*
 * Gives typed access to the activity_pwd_manager layout, which binds just two ids: payPwdLayout
 * and the title bar, the latter wrapped in CommTopbarNavBlackBinding. bind checks them in that
 * order and throws a NullPointerException naming the first missing one.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityPwdManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout payPwdLayout;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Only bind constructs this, passing the root cast to LinearLayout.
   */
  private ActivityPwdManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout payPwdLayout, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.payPwdLayout = payPwdLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root. A true attachToParent also requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_pwd_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id set to that view's id, skipping the return.
    missingId: {
      id = R.id.payPwdLayout;
      LinearLayout payPwdLayout = rootView.findViewById(id);
      if (payPwdLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after payPwdLayout was found.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityPwdManagerBinding((LinearLayout) rootView, payPwdLayout,
          binding_titleBar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
