/*
 * Binds the agent_rate_head_view_layout, a ConstraintLayout root with a single labelTv text view.
 * inflate creates the tree and bind confirms that labelTv exists, so holders of the binding can
 * set the label text without null checks.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class AgentRateHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelTv;

  private AgentRateHeadViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentRateHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentRateHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the ConstraintLayout root, which bind casts. The
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.agent_rate_head_view_layout, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentRateHeadViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. Without it, control breaks to the error path below.
      AppCompatTextView labelTv = rootView.findViewById(R.id.labelTv);
      if (labelTv == null) {
        id = R.id.labelTv;
        break missingId;
      }

      // Casting after the lookup means a non-ConstraintLayout root fails with ClassCastException,
      // and only once labelTv has been found.
      return new AgentRateHeadViewLayoutBinding((ConstraintLayout) rootView, labelTv);
    }
    // Only the labelTv id can reach this point, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
