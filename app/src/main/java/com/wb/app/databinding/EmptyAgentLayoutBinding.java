/*
 * Binds the empty_agent_layout view, a LinearLayout root holding one QMUIRoundButton named
 * shareBtn. inflate produces the view tree and defers to bind. bind finds shareBtn by id and
 * throws with that id's resource name if it is absent, so a returned binding always holds the
 * button.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.wb.app.R;

public final class EmptyAgentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton shareBtn;

  private EmptyAgentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton shareBtn) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_agent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAgentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.shareBtn;
      QMUIRoundButton shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view of that type, even when
      // shareBtn is found inside it.
      return new EmptyAgentLayoutBinding((LinearLayout) rootView, shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
