/*
 * Gives typed access to the activity_record_detail layout: a RecyclerView, a LinearLayout named
 * btnLayout, two buttons and a title bar wrapped in CommTopbarNavBlackBinding. inflate passes the
 * new root to bind. bind checks the five ids in order and throws a NullPointerException naming the
 * first missing one, so a returned instance has every looked-up view present.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityRecordDetailBinding implements ViewBinding {
  /**
   * Root view, cast to LinearLayout in bind's return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button refuseBtn;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Private; bind supplies all arguments after its checks.
   */
  private ActivityRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull RecyclerView recyclerView,
      @NonNull Button refuseBtn, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.recyclerView = recyclerView;
    this.refuseBtn = refuseBtn;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the returned view. With attachToParent true,
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // On a null lookup, break leaves id at the missing view's id and jumps past the return to the
    // throw.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refuseBtn;
      Button refuseBtn = rootView.findViewById(id);
      if (refuseBtn == null) {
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
      // The title bar view becomes its own binding, the last step before construction.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The root is cast here, after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityRecordDetailBinding((LinearLayout) rootView, btnLayout, recyclerView,
          refuseBtn, submitBtn, binding_titleBar);
    }
    // Example: without refuseBtn, id holds R.id.refuseBtn and the message ends with that
    // resource's name. submitBtn and titleBar are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
