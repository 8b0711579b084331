/*
 * Binds comm_topbar_nav_black, a FrameLayout title bar with a back icon, a right-hand icon,
 * right-hand text and a title. Callers inflate it, or bind an included bar, then set text and
 * click handling through the fields. bind looks up the four id children in field order. The root
 * itself is used as titleBarLayout, so that field and getRoot return one FrameLayout. The first
 * child that is missing stops binding with a NullPointerException naming its id.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class CommTopbarNavBlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final AppCompatImageView rightIconIv;

  @NonNull
  public final AppCompatTextView rightTv;

  /**
   * This field and rootView are the same FrameLayout, set from the one root view in bind.
   */
  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final TextView titleTv;

  private CommTopbarNavBlackBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull AppCompatImageView rightIconIv, @NonNull AppCompatTextView rightTv,
      @NonNull FrameLayout titleBarLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rightIconIv = rightIconIv;
    this.rightTv = rightTv;
    this.titleBarLayout = titleBarLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTopbarNavBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTopbarNavBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the FrameLayout root as the return value, which bind needs for its
    // two FrameLayout casts.
    View root = inflater.inflate(R.layout.comm_topbar_nav_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTopbarNavBlackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: backIv, rightIconIv, rightTv, then titleTv. Only the first id
    // not found is reported.
    missingId: {
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        id = R.id.backIv;
        break missingId;
      }

      AppCompatImageView rightIconIv = rootView.findViewById(R.id.rightIconIv);
      if (rightIconIv == null) {
        id = R.id.rightIconIv;
        break missingId;
      }

      AppCompatTextView rightTv = rootView.findViewById(R.id.rightTv);
      if (rightTv == null) {
        id = R.id.rightTv;
        break missingId;
      }

      // titleBarLayout gets no findViewById and no null check, because it is the root itself. A
      // non-FrameLayout root therefore throws ClassCastException here, before titleTv is looked
      // up.
      FrameLayout titleBarLayout = (FrameLayout) rootView;

      // Because of the cast above, a missing titleTv is reported only when the root already is a
      // FrameLayout.
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        id = R.id.titleTv;
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as titleBarLayout.
      return new CommTopbarNavBlackBinding((FrameLayout) rootView, backIv, rightIconIv, rightTv,
          titleBarLayout, titleTv);
    }
    // Only backIv, rightIconIv, rightTv or titleTv can land here. titleBarLayout never does, since
    // it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
