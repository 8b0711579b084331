/*
 * Binds one row of the dev_divide_rc_item list layout: a LinearLayout root holding five TextViews
 * for the agent's name and phone and for the total, bound and unbound device counts. inflate
 * creates the row, optionally adds it to a parent, and passes it to bind. bind resolves each text
 * view by id in the order the fields are declared and fails on the first one that is absent. The
 * resulting object only keeps the references and sets no text itself.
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

public final class DevDivideRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final TextView agentPhoneTv;

  @NonNull
  public final TextView bindDevNumTv;

  @NonNull
  public final TextView totalDevTv;

  @NonNull
  public final TextView unbindDevNumTv;

  private DevDivideRcItemBinding(@NonNull LinearLayout rootView, @NonNull TextView agentNameTv,
      @NonNull TextView agentPhoneTv, @NonNull TextView bindDevNumTv,
      @NonNull TextView totalDevTv, @NonNull TextView unbindDevNumTv) {
    this.rootView = rootView;
    this.agentNameTv = agentNameTv;
    this.agentPhoneTv = agentPhoneTv;
    this.bindDevNumTv = bindDevNumTv;
    this.totalDevTv = totalDevTv;
    this.unbindDevNumTv = unbindDevNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevDivideRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevDivideRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout params come from the
    // parent, while adding the view stays under this method's control; with a null parent the
    // inflater has no container to take layout params from.
    View root = inflater.inflate(R.layout.dev_divide_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevDivideRcItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.agentNameTv;
      TextView agentNameTv = rootView.findViewById(id);
      if (agentNameTv == null) {
        break missingId;
      }

      id = R.id.agentPhoneTv;
      TextView agentPhoneTv = rootView.findViewById(id);
      if (agentPhoneTv == null) {
        break missingId;
      }

      id = R.id.bindDevNumTv;
      TextView bindDevNumTv = rootView.findViewById(id);
      if (bindDevNumTv == null) {
        break missingId;
      }

      id = R.id.totalDevTv;
      TextView totalDevTv = rootView.findViewById(id);
      if (totalDevTv == null) {
        break missingId;
      }

      id = R.id.unbindDevNumTv;
      TextView unbindDevNumTv = rootView.findViewById(id);
      if (unbindDevNumTv == null) {
        break missingId;
      }

      return new DevDivideRcItemBinding((LinearLayout) rootView, agentNameTv, agentPhoneTv,
          bindDevNumTv, totalDevTv, unbindDevNumTv);
    }
    // For example, if agentNameTv and agentPhoneTv are found but bindDevNumTv is not, id still
    // holds R.id.bindDevNumTv here, so the message names that view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
