/*
 * Binds the mer_auth_tips_step1_layout layout, a LinearLayout root containing three TextView
 * labels and two ImageView views. inflate builds the tree and calls bind, which checks label1
 * through label3 and then lineIv1 and lineIv2 in that order. All five must exist for a binding to
 * be returned; the first one missing ends the checks and its resource name appears in the thrown
 * NullPointerException.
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

public final class MerAuthTipsStep1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The label and line-image fields are all required; removing any from the layout makes bind
   * throw for the whole view.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ImageView lineIv1;

  @NonNull
  public final ImageView lineIv2;

  private MerAuthTipsStep1LayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull ImageView lineIv1,
      @NonNull ImageView lineIv2) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.lineIv1 = lineIv1;
    this.lineIv2 = lineIv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerAuthTipsStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerAuthTipsStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the root only when attachToParent is true, adds it
    // to parent at most once per call.
    View root = inflater.inflate(R.layout.mer_auth_tips_step1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerAuthTipsStep1LayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the shared error path can report it: a layout lacking label3
    // and lineIv2 leaves id equal to R.id.label3 when the break happens.
    missingId: {
      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.lineIv1;
      ImageView lineIv1 = rootView.findViewById(id);
      if (lineIv1 == null) {
        break missingId;
      }

      id = R.id.lineIv2;
      ImageView lineIv2 = rootView.findViewById(id);
      if (lineIv2 == null) {
        break missingId;
      }

      // The root itself is stored as rootView and returned by getRoot(); the cast requires the
      // layout root to be a LinearLayout.
      return new MerAuthTipsStep1LayoutBinding((LinearLayout) rootView, label1, label2, label3,
          lineIv1, lineIv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
