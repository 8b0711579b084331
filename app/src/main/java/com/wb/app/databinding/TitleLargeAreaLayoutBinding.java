/*
 * Binds title_large_area_layout: a LinearLayout root with two ImageViews and three TextViews as
 * public final fields. The inflate overloads and bind form one path, inflate then bind. bind
 * refuses to build an instance unless every child id is found.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class TitleLargeAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase while some ids are snake_case, such as back_btn and title_tv_amount.
   * Searching the layout for the field name will not find these views.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleTvAmount;

  private TitleLargeAreaLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView more, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView titleTvAmount) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.more = more;
    this.title = title;
    this.title2 = title2;
    this.titleTvAmount = titleTvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLargeAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLargeAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root and still lets the parent
    // shape its layout params. Attachment happens below, only on request and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.title_large_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLargeAreaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With back_btn missing, the message names that id because it is the first lookup. A layout
    // missing only title_tv_amount passes four lookups before failing.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_tv_amount;
      TextView titleTvAmount = rootView.findViewById(id);
      if (titleTvAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TitleLargeAreaLayoutBinding((LinearLayout) rootView, backBtn, more, title, title2,
          titleTvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
