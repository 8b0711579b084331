/*
 * Binds the rc_vip_info_item_layout tree: a LinearLayoutCompat root exposed both via getRoot and
 * as itemRootView, with four required text views. inflate builds the tree and calls bind. bind
 * resolves amtTv, cardTypeTv, expTimeTv and rateTv by id in that order. A missing one ends the
 * lookup with a NullPointerException that names it, so a returned instance has no null fields.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class RcVipInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amtTv;

  @NonNull
  public final AppCompatTextView cardTypeTv;

  @NonNull
  public final AppCompatTextView expTimeTv;

  @NonNull
  public final LinearLayoutCompat itemRootView;

  @NonNull
  public final AppCompatTextView rateTv;

  private RcVipInfoItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amtTv, @NonNull AppCompatTextView cardTypeTv,
      @NonNull AppCompatTextView expTimeTv, @NonNull LinearLayoutCompat itemRootView,
      @NonNull AppCompatTextView rateTv) {
    this.rootView = rootView;
    this.amtTv = amtTv;
    this.cardTypeTv = cardTypeTv;
    this.expTimeTv = expTimeTv;
    this.itemRootView = itemRootView;
    this.rateTv = rateTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcVipInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without LayoutParams derived from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcVipInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root for bind. parent only generates
    // LayoutParams, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.rc_vip_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcVipInfoItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amtTv;
      AppCompatTextView amtTv = rootView.findViewById(id);
      if (amtTv == null) {
        break missingId;
      }

      id = R.id.cardTypeTv;
      AppCompatTextView cardTypeTv = rootView.findViewById(id);
      if (cardTypeTv == null) {
        break missingId;
      }

      id = R.id.expTimeTv;
      AppCompatTextView expTimeTv = rootView.findViewById(id);
      if (expTimeTv == null) {
        break missingId;
      }

      // The root doubles as itemRootView. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat, and this happens before rateTv is checked.
      LinearLayoutCompat itemRootView = (LinearLayoutCompat) rootView;

      id = R.id.rateTv;
      AppCompatTextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      return new RcVipInfoItemLayoutBinding((LinearLayoutCompat) rootView, amtTv, cardTypeTv,
          expTimeTv, itemRootView, rateTv);
    }
    // With both expTimeTv and rateTv missing, id last held R.id.expTimeTv, so only expTimeTv is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
