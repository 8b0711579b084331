/*
 * Binds the activity_vip_rights_detail layout to three typed fields: a tips text view, the title
 * bar binding and a card-info widget. inflate produces the view tree and passes it to bind, which
 * checks the ids in a fixed order and throws with the first missing one. It builds the object only
 * when all three are found.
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
import com.wb.app.merchant.vip.view.VipCardInfoWidget;

public final class ActivityVipRightsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * The field type is a project widget, so the layout must declare that class or a subclass at
   * this id, or bind's cast fails.
   */
  @NonNull
  public final VipCardInfoWidget vipCardsInfo;

  private ActivityVipRightsDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tipsTv, @NonNull CommTopbarNavBlackBinding titleBar,
      @NonNull VipCardInfoWidget vipCardsInfo) {
    this.rootView = rootView;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
    this.vipCardsInfo = vipCardsInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRightsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRightsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot stays false; attaching happens
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_rights_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRightsDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tipsTv;
      AppCompatTextView tipsTv = (AppCompatTextView) rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only after titleBar passed its null check, so the nested bind never receives null.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.vipCardsInfo;
      VipCardInfoWidget vipCardsInfo = (VipCardInfoWidget) rootView.findViewById(id);
      if (vipCardsInfo == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat at the top of the layout; another type throws
      // ClassCastException.
      return new ActivityVipRightsDetailBinding((LinearLayoutCompat) rootView, tipsTv,
          binding_titleBar, vipCardsInfo);
    }
    // Example: if tipsTv and titleBar are found but vipCardsInfo is not, id holds
    // R.id.vipCardsInfo and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
