/*
 * Wraps the activity_mer_mobile_data_detail layout and gives typed access to three
 * AppCompatTextView fields, a RecyclerView and the title bar. Both inflate overloads hand the
 * inflated root to bind, which looks up every view by id and throws with the missing id's resource
 * name on the first failure. The class holds references only and sets no content.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityMerMobileDataDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView endTimeTv;

  @NonNull
  public final AppCompatTextView mobileDataNameTv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Takes views that bind has already verified as non-null, and performs no checks itself.
   */
  private ActivityMerMobileDataDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView endTimeTv, @NonNull AppCompatTextView mobileDataNameTv,
      @NonNull AppCompatTextView priceTv, @NonNull RecyclerView recyclerView,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.endTimeTv = endTimeTv;
    this.mobileDataNameTv = mobileDataNameTv;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerMobileDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerMobileDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens in the
    // explicit check below.
    View root = inflater.inflate(R.layout.activity_mer_mobile_data_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerMobileDataDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups run in alphabetical id order, and the labeled break skips construction as soon
    // as one returns null.
    missingId: {
      id = R.id.endTimeTv;
      AppCompatTextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.mobileDataNameTv;
      AppCompatTextView mobileDataNameTv = rootView.findViewById(id);
      if (mobileDataNameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      AppCompatTextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is returned as found; no adapter or layout manager is attached here.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityMerMobileDataDetailBinding((LinearLayoutCompat) rootView, endTimeTv,
          mobileDataNameTv, priceTv, recyclerView, binding_titleBar);
    }
    // For example, a layout with endTimeTv and mobileDataNameTv but no priceTv breaks at the third
    // check, so the exception names priceTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
