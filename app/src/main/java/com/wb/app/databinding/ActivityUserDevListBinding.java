/*
 * Binds layout activity_user_dev_list to typed final fields: count text views, two labels, a
 * RecyclerView, a ConstraintLayout row and a title bar. The inflate overloads build the tree and
 * call bind. bind checks seven ids in order, converts titleBar into a CommTopbarNavBlackBinding,
 * and only then constructs the binding. An absent id stops bind with a NullPointerException naming
 * it, so no field of a returned binding is null.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

/**
 * 用户设备
 */
public final class ActivityUserDevListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView enableDevTv;

  /**
   * label1 and label2 are bound and null-checked exactly like the other text views, so the layout
   * must contain both ids.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout termNoLayout;

  /**
   * Holds the nested binding built from the titleBar view, not that view.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final TextView totalDevTv;

  private ActivityUserDevListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView enableDevTv, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout termNoLayout,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull TextView totalDevTv) {
    this.rootView = rootView;
    this.enableDevTv = enableDevTv;
    this.label1 = label1;
    this.label2 = label2;
    this.recyclerView = recyclerView;
    this.termNoLayout = termNoLayout;
    this.titleBar = titleBar;
    this.totalDevTv = totalDevTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDevListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDevListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_user_dev_list, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent, because addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDevListBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.enableDevTv;
      TextView enableDevTv = rootView.findViewById(id);
      if (enableDevTv == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.termNoLayout;
      ConstraintLayout termNoLayout = rootView.findViewById(id);
      if (termNoLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after titleBar passes its null check. totalDevTv is still checked afterwards,
      // so a missing totalDevTv is reported even though this step already ran.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.totalDevTv;
      TextView totalDevTv = rootView.findViewById(id);
      if (totalDevTv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // seven checks succeed.
      return new ActivityUserDevListBinding((LinearLayoutCompat) rootView, enableDevTv, label1,
          label2, recyclerView, termNoLayout, binding_titleBar, totalDevTv);
    }
    // id is the one whose lookup failed. For example, a missing termNoLayout yields
    // R.id.termNoLayout, which is expanded to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
