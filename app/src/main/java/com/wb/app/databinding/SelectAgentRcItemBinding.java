/*
 * Gives typed access to the select_agent_rc_item layout: a LinearLayout root holding three
 * TextViews kept as public final fields. The inflate overloads build the view tree and hand it to
 * bind, which resolves all three children before constructing the binding. An instance therefore
 * exists only when every child was found.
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

public final class SelectAgentRcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final TextView agentPhoneTv;

  @NonNull
  public final TextView totalDevTv;

  private SelectAgentRcItemBinding(@NonNull LinearLayout rootView, @NonNull TextView agentNameTv,
      @NonNull TextView agentPhoneTv, @NonNull TextView totalDevTv) {
    this.rootView = rootView;
    this.agentNameTv = agentNameTv;
    this.agentPhoneTv = agentPhoneTv;
    this.totalDevTv = totalDevTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAgentRcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAgentRcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the inflated root without attaching it.
    // Attachment happens only through addView, and only when requested.
    View root = inflater.inflate(R.layout.select_agent_rc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAgentRcItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. With both agentPhoneTv and totalDevTv
    // absent, only agentPhoneTv is named.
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

      id = R.id.totalDevTv;
      TextView totalDevTv = rootView.findViewById(id);
      if (totalDevTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SelectAgentRcItemBinding((LinearLayout) rootView, agentNameTv, agentPhoneTv,
          totalDevTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
