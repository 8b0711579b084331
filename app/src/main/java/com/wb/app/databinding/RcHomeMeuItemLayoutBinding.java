/*
 * Binds the rc_home_meu_item_layout tree, a LinearLayout root holding a required ImageView and
 * TextView. inflate produces the tree and passes it to bind. bind resolves iv and then txt by id
 * and throws on the first one that is missing.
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

public final class RcHomeMeuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView txt;

  private RcHomeMeuItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.iv = iv;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcHomeMeuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcHomeMeuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater returns the layout root itself. parent only provides
    // LayoutParams, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.rc_home_meu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcHomeMeuItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      // findViewById also tests the root itself and searches depth-first, so if the id is
      // repeated, the first view carrying it wins.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root that is not a LinearLayout raises
      // ClassCastException only when iv and txt are both present.
      return new RcHomeMeuItemLayoutBinding((LinearLayout) rootView, iv, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
