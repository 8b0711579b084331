package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wb.app.R;

/**
 * View binding for activity_agent_detail. An instance exists only after all seven views are found,
 * so every field is non-null.
 */
public final class ActivityAgentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentAuthTv;

  @NonNull
  public final TextView agentCreateTimeTv;

  @NonNull
  public final LinearLayoutCompat callPhoneLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final QMUIRadiusImageView userImgIv;

  @NonNull
  public final TextView userPhoneTv;

  private ActivityAgentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentAuthTv, @NonNull TextView agentCreateTimeTv,
      @NonNull LinearLayoutCompat callPhoneLayout, @NonNull TextView nameTv,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull QMUIRadiusImageView userImgIv,
      @NonNull TextView userPhoneTv) {
    this.rootView = rootView;
    this.agentAuthTv = agentAuthTv;
    this.agentCreateTimeTv = agentCreateTimeTv;
    this.callPhoneLayout = callPhoneLayout;
    this.nameTv = nameTv;
    this.titleBar = titleBar;
    this.userImgIv = userImgIv;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_agent_detail, parent, false);
    // Callers passing true must also pass a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. Later views are not
    // checked, so the error names only that first ID.
    missingId: {
      id = R.id.agentAuthTv;
      TextView agentAuthTv = rootView.findViewById(id);
      if (agentAuthTv == null) {
        break missingId;
      }

      id = R.id.agentCreateTimeTv;
      TextView agentCreateTimeTv = rootView.findViewById(id);
      if (agentCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.callPhoneLayout;
      LinearLayoutCompat callPhoneLayout = rootView.findViewById(id);
      if (callPhoneLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // titleBar is an included layout, so its children are bound through their own binding class.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.userImgIv;
      QMUIRadiusImageView userImgIv = rootView.findViewById(id);
      if (userImgIv == null) {
        break missingId;
      }

      id = R.id.userPhoneTv;
      TextView userPhoneTv = rootView.findViewById(id);
      if (userPhoneTv == null) {
        break missingId;
      }

      // The cast assumes the root of activity_agent_detail is a LinearLayout. A different root
      // type throws ClassCastException.
      return new ActivityAgentDetailBinding((LinearLayout) rootView, agentAuthTv, agentCreateTimeTv,
          callPhoneLayout, nameTv, binding_titleBar, userImgIv, userPhoneTv);
    }
    // Turns the integer ID left in id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
