/*
 * Wraps the step-two tips layout so callers reach its root LinearLayout, three TextView labels and
 * two ImageView lines through typed fields instead of repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds each child by id, stops at the first
 * absent one, and otherwise passes all of them to the private constructor. bind can also be called
 * on a view tree inflated elsewhere.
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

public final class MerAuthTipsStep2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private MerAuthTipsStep2LayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView label1,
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
  public static MerAuthTipsStep2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root are not turned into layout params, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerAuthTipsStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.mer_auth_tips_step2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerAuthTipsStep2LayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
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

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new MerAuthTipsStep2LayoutBinding((LinearLayout) rootView, label1, label2, label3,
          lineIv1, lineIv2);
    }
    // id still holds the failed lookup. For example, with label1 and label2 found but label3
    // absent it is R.id.label3, so the message names label3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
