/*
 * Binds the my_agent_list_item tree to typed fields, most of them TextViews. inflate produces the
 * root, bind resolves eleven children by id in a fixed order and gives them to the private
 * constructor, and the caller then fills or reads the views through the fields. A binding exists
 * only when all eleven children were found, since bind throws on the first that is not.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

/**
 * A view binding for the {@code my_agent_list_item.xml} layout file,
 * publicly holding references to its child views and named accordingly.
 */
public final class MyAgentListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot with LinearLayout as its declared type; bind's cast means a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat agentInfoLayout;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final TextView agentPhoneTv;

  @NonNull
  public final TextView amtTv;

  @NonNull
  public final AppCompatTextView authTv;

  @NonNull
  public final LinearLayoutCompat callPhoneLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView newAgentTv;

  @NonNull
  public final TextView tradeTimesTv;

  /**
   * Only bind calls this constructor, after checking every argument, so no field here is ever
   * null.
   */
  private MyAgentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat agentInfoLayout, @NonNull TextView agentNameTv,
      @NonNull TextView agentPhoneTv, @NonNull TextView amtTv,
      @NonNull AppCompatTextView authTv, @NonNull LinearLayoutCompat callPhoneLayout,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView newAgentTv, @NonNull TextView tradeTimesTv) {
    this.rootView = rootView;
    this.agentInfoLayout = agentInfoLayout;
    this.agentNameTv = agentNameTv;
    this.agentPhoneTv = agentPhoneTv;
    this.amtTv = amtTv;
    this.authTv = authTv;
    this.callPhoneLayout = callPhoneLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.newAgentTv = newAgentTv;
    this.tradeTimesTv = tradeTimesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAgentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAgentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the item's own root rather than the
    // parent, which bind requires; when a parent is given it still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.my_agent_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAgentListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Lookups run in field order, agentInfoLayout first and tradeTimesTv last. The first null ends
    // the block with id left on that view's id.
    missingId: {
      id = R.id.agentInfoLayout;
      LinearLayoutCompat agentInfoLayout = rootView.findViewById(id);
      if (agentInfoLayout == null) {
        break missingId;
      }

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

      id = R.id.amtTv;
      TextView amtTv = rootView.findViewById(id);
      if (amtTv == null) {
        break missingId;
      }

      id = R.id.authTv;
      AppCompatTextView authTv = rootView.findViewById(id);
      if (authTv == null) {
        break missingId;
      }

      id = R.id.callPhoneLayout;
      LinearLayoutCompat callPhoneLayout = rootView.findViewById(id);
      if (callPhoneLayout == null) {
        break missingId;
      }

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

      id = R.id.newAgentTv;
      TextView newAgentTv = rootView.findViewById(id);
      if (newAgentTv == null) {
        break missingId;
      }

      id = R.id.tradeTimesTv;
      TextView tradeTimesTv = rootView.findViewById(id);
      if (tradeTimesTv == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The views are passed in the same order as the constructor's
      // parameters, which is what ties each found view to its field.
      return new MyAgentListItemBinding((LinearLayout) rootView, agentInfoLayout, agentNameTv,
          agentPhoneTv, amtTv, authTv, callPhoneLayout, label1, label2, label3, newAgentTv,
          tradeTimesTv);
    }
    // If label2 were missing, agentInfoLayout through label1 would pass, the block would break
    // with id equal to R.id.label2, and the NullPointerException message would end in id/label2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
