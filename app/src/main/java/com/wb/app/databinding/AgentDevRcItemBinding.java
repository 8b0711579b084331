/*
 * Holds typed references to the four child views of the agent_dev_rc_item row: one image and three
 * text views under a LinearLayout root. Callers create it with inflate, or with bind when the row
 * view already exists. bind looks up every child before building the instance, so a finished
 * binding never holds a null field.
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

public final class AgentDevRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleLabelTv;

  private AgentDevRcItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView statusTv, @NonNull TextView timeTv, @NonNull TextView titleLabelTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleLabelTv = titleLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentDevRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentDevRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the row's own root and not the parent. That
    // matters because bind casts the returned view to LinearLayout.
    View root = inflater.inflate(R.layout.agent_dev_rc_item, parent, false);
    if (attachToParent) {
      // Without attachToParent, adding the row is left to the caller, as with a list adapter that
      // attaches the row view itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentDevRcItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below that fails records its id and breaks out of this block. Only the first
    // missing view is reported, and the lookups after it are skipped.
    missingId: {
      // The assignment infers the ImageView type. If the view with this id has a different class,
      // it fails with ClassCastException, not the NullPointerException below.
      ImageView checkIv = rootView.findViewById(R.id.checkIv);
      if (checkIv == null) {
        id = R.id.checkIv;
        break missingId;
      }

      TextView statusTv = rootView.findViewById(R.id.statusTv);
      if (statusTv == null) {
        id = R.id.statusTv;
        break missingId;
      }

      TextView timeTv = rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        id = R.id.timeTv;
        break missingId;
      }

      TextView titleLabelTv = rootView.findViewById(R.id.titleLabelTv);
      if (titleLabelTv == null) {
        id = R.id.titleLabelTv;
        break missingId;
      }

      // The root cast runs only after all four children are found. A wrong root type therefore
      // shows up as ClassCastException, and only when every child is present.
      return new AgentDevRcItemBinding((LinearLayout) rootView, checkIv, statusTv, timeTv,
          titleLabelTv);
    }
    // Reached only by a break, so id always holds the missing view's id. If that id has no
    // resource entry, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
