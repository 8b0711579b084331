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

/**
 * View binding for activity_about_us. bind builds it only after every view is found, so no field
 * is null.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final TextView servicePhoneNumTv;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final TextView versionTv;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout qqLayout,
      @NonNull TextView servicePhoneNumTv, @NonNull CommTopbarNavBlackBinding titleBar,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.qqLayout = qqLayout;
    this.servicePhoneNumTv = servicePhoneNumTv;
    this.titleBar = titleBar;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches separately below, so bind receives the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. On a break it still holds the first missing view's ID, which
    // the exception message reports.
    missingId: {
      id = R.id.qqLayout;
      LinearLayout qqLayout = rootView.findViewById(id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.servicePhoneNumTv;
      TextView servicePhoneNumTv = rootView.findViewById(id);
      if (servicePhoneNumTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // titleBar is an included layout, so it gets its own nested binding.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.versionTv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // This cast requires the root of activity_about_us to be a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, qqLayout, servicePhoneNumTv,
          binding_titleBar, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
