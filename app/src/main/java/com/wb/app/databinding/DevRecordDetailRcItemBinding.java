/*
 * Binds the dev_record_detail_rc_item row layout: a LinearLayout root with an autoIdTv and a
 * devSnTv text view. bind resolves the two views by id, autoIdTv first, and either returns a
 * binding holding both or throws naming the first one that is missing. inflate just creates the
 * row and routes it through bind.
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

public final class DevRecordDetailRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoIdTv;

  @NonNull
  public final TextView devSnTv;

  private DevRecordDetailRcItemBinding(@NonNull LinearLayout rootView, @NonNull TextView autoIdTv,
      @NonNull TextView devSnTv) {
    this.rootView = rootView;
    this.autoIdTv = autoIdTv;
    this.devSnTv = devSnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevRecordDetailRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container, which suits
    // callers that add the view themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevRecordDetailRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dev_record_detail_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevRecordDetailRcItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.autoIdTv;
      TextView autoIdTv = rootView.findViewById(id);
      if (autoIdTv == null) {
        break missingId;
      }

      id = R.id.devSnTv;
      TextView devSnTv = rootView.findViewById(id);
      if (devSnTv == null) {
        break missingId;
      }

      return new DevRecordDetailRcItemBinding((LinearLayout) rootView, autoIdTv, devSnTv);
    }
    // If both views are absent, only autoIdTv is reported, because the block is left at the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
