/*
 * Gives typed access to the my_merchant_list_item tree: inflate builds it and passes the root to
 * bind, which resolves eight children by id and gives them to the private constructor. Because
 * bind throws on the first child it cannot find, a returned binding never holds a null view.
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
 * A view binding for the {@code my_merchant_list_item.xml} layout file,
 * publicly holding references to its child views and named accordingly.
 */
public final class MyMerchantListItemBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this, so it must be that type; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtCountTv;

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
  public final TextView merPhoneTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Reached only from bind, once every argument has been found, so all fields are set exactly once
   * here.
   */
  private MyMerchantListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amtCountTv,
      @NonNull TextView amtTv, @NonNull AppCompatTextView authTv,
      @NonNull LinearLayoutCompat callPhoneLayout, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView merPhoneTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.amtCountTv = amtCountTv;
    this.amtTv = amtTv;
    this.authTv = authTv;
    this.callPhoneLayout = callPhoneLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.merPhoneTv = merPhoneTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built from the XML for the root, and the caller is
    // responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root instead of the parent. The parent,
    // if any, only shapes the LayoutParams, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.my_merchant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMerchantListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each lookup sets id before searching, so when amtCountTv is found but amtTv is not, the
    // break leaves id on R.id.amtTv.
    missingId: {
      id = R.id.amtCountTv;
      TextView amtCountTv = rootView.findViewById(id);
      if (amtCountTv == null) {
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

      id = R.id.merPhoneTv;
      TextView merPhoneTv = rootView.findViewById(id);
      if (merPhoneTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new MyMerchantListItemBinding((LinearLayout) rootView, amtCountTv, amtTv, authTv,
          callPhoneLayout, label1, label2, merPhoneTv, nameTv);
    }
    // Converts that id to its package:type/entry name and throws. In the example above the message
    // ends in id/amtTv, and later views such as nameTv are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
