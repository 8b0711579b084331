/*
 * Binds the step-three tips layout to typed fields: a LinearLayout root, three TextView labels and
 * two ImageView lines. The inflate overloads inflate that layout and delegate to bind. bind looks
 * up the five children in a fixed order and builds the binding only if every one is present.
 * Callers holding an already inflated tree can use bind directly, and getRoot then returns the
 * same root view they passed in.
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

public final class MerAuthTipsStep3LayoutBinding implements ViewBinding {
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

  private MerAuthTipsStep3LayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView label1,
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
  public static MerAuthTipsStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerAuthTipsStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the view is added only by the explicit addView, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mer_auth_tips_step3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerAuthTipsStep3LayoutBinding bind(@NonNull View rootView) {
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

      // All lookups succeeded; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new MerAuthTipsStep3LayoutBinding((LinearLayout) rootView, label1, label2, label3,
          lineIv1, lineIv2);
    }
    // If lineIv1 is the first absent view, id is R.id.lineIv1 at this point, and getResourceName
    // expands it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
