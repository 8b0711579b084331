/*
 * Wraps the activity_mer_bank_card layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which finds the card number and
 * card text views, the logo image and the title bar by id, and fails on the first one that is
 * absent. Callers then read the fields and use getRoot as the screen content.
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

public final class ActivityMerBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankCardNumTv;

  @NonNull
  public final TextView bankCardTv;

  @NonNull
  public final ImageView bankLogoIv;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityMerBankCardBinding(@NonNull LinearLayout rootView, @NonNull TextView bankCardNumTv,
      @NonNull TextView bankCardTv, @NonNull ImageView bankLogoIv,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.bankCardNumTv = bankCardNumTv;
    this.bankCardTv = bankCardTv;
    this.bankLogoIv = bankLogoIv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the add is done explicitly below.
    View root = inflater.inflate(R.layout.activity_mer_bank_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bankCardNumTv;
      TextView bankCardNumTv = rootView.findViewById(id);
      if (bankCardNumTv == null) {
        break missingId;
      }

      id = R.id.bankCardTv;
      TextView bankCardTv = rootView.findViewById(id);
      if (bankCardTv == null) {
        break missingId;
      }

      id = R.id.bankLogoIv;
      ImageView bankLogoIv = rootView.findViewById(id);
      if (bankLogoIv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is held as its own binding, and CommTopbarNavBlackBinding.bind resolves its
      // inner views.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityMerBankCardBinding((LinearLayout) rootView, bankCardNumTv, bankCardTv,
          bankLogoIv, binding_titleBar);
    }
    // Reached only through a break, so id is the first lookup that failed; for example, a layout
    // without bankLogoIv reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
