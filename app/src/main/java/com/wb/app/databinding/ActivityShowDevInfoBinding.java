/*
 * Binds the activity_show_dev_info layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind finds two TextViews, a Button and the titleBar view by id, and wraps titleBar
 * in a TitleLargeAreaLayoutBinding. It stores all of these with the LinearLayoutCompat root, which
 * getRoot returns.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityShowDevInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView devCompanyTv;

  @NonNull
  public final TextView devSnTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TitleLargeAreaLayoutBinding titleBar;

  private ActivityShowDevInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView devCompanyTv, @NonNull TextView devSnTv, @NonNull Button submitBtn,
      @NonNull TitleLargeAreaLayoutBinding titleBar) {
    this.rootView = rootView;
    this.devCompanyTv = devCompanyTv;
    this.devSnTv = devSnTv;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root during inflation without attaching it. The add below
    // runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_show_dev_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDevInfoBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Lookups go devCompanyTv, devSnTv, submitBtn, titleBar, with id set before each. For example,
    // if submitBtn is absent, the message names submitBtn and titleBar is never searched.
    missingId: {
      id = R.id.devCompanyTv;
      TextView devCompanyTv = rootView.findViewById(id);
      if (devCompanyTv == null) {
        break missingId;
      }

      id = R.id.devSnTv;
      TextView devSnTv = rootView.findViewById(id);
      if (devSnTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs only once titleBar is known to be non-null. Anything
      // TitleLargeAreaLayoutBinding.bind throws propagates, and its result fills the titleBar
      // field.
      TitleLargeAreaLayoutBinding binding_titleBar = TitleLargeAreaLayoutBinding.bind(titleBar);

      return new ActivityShowDevInfoBinding((LinearLayoutCompat) rootView, devCompanyTv, devSnTv,
          submitBtn, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
