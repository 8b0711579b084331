/*
 * Binds the dev_record_rc_item row, a LinearLayout root with a title label, an order id, an order
 * status, a name, a time and a phone section made of phoneLayout and its phoneTv. bind looks up
 * all seven children by id in declaration order and stops at the first missing one with an
 * exception naming it. inflate creates the row, optionally attaches it and then calls bind. The
 * constructor is private, so an instance only comes from these static paths and always has all
 * seven references non-null.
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

public final class DevRecordRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleLabelTv;

  private DevRecordRcItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView orderIdTv, @NonNull TextView orderStatusTv,
      @NonNull LinearLayout phoneLayout, @NonNull TextView phoneTv, @NonNull TextView timeTv,
      @NonNull TextView titleLabelTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.orderIdTv = orderIdTv;
    this.orderStatusTv = orderStatusTv;
    this.phoneLayout = phoneLayout;
    this.phoneTv = phoneTv;
    this.timeTv = timeTv;
    this.titleLabelTv = titleLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevRecordRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevRecordRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by a separate addView call after inflation rather than by the inflater, so
    // bind always receives the row's own root and not the parent.
    View root = inflater.inflate(R.layout.dev_record_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevRecordRcItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.orderIdTv;
      TextView orderIdTv = rootView.findViewById(id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      // phoneLayout is a LinearLayout, not a TextView, so this assignment fails if a view with
      // this id has another type in the layout.
      id = R.id.phoneLayout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleLabelTv;
      TextView titleLabelTv = rootView.findViewById(id);
      if (titleLabelTv == null) {
        break missingId;
      }

      return new DevRecordRcItemBinding((LinearLayout) rootView, nameTv, orderIdTv, orderStatusTv,
          phoneLayout, phoneTv, timeTv, titleLabelTv);
    }
    // For example, a layout lacking only titleLabelTv passes the first six lookups, reaches here
    // with id equal to R.id.titleLabelTv and throws naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
