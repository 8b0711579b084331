/*
 * Gives typed access to the activity_bank_card layout: two text views, an image view and the
 * nested title bar binding. inflate builds the tree and passes it to bind, which resolves the four
 * IDs in order and wraps titleBar in CommTopbarNavBlackBinding. The root is cast to LinearLayout
 * only after every lookup succeeds. A missing ID throws a NullPointerException carrying that ID's
 * resource name.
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

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankCardNumTv;

  @NonNull
  public final TextView bankCardTv;

  @NonNull
  public final ImageView bankLogoIv;

  /**
   * Nested binding built around the titleBar view, not the view itself.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityBankCardBinding(@NonNull LinearLayout rootView, @NonNull TextView bankCardNumTv,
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

  /**
   * With no parent, root layout attributes that need a parent are dropped by the inflater.
   */
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. When attachToParent is true, parent must
   * be non-null since addView is called on it.
   */
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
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
      // Typed as a plain ImageView, so any ImageView subclass under this ID binds without a cast
      // error.
      ImageView bankLogoIv = rootView.findViewById(id);
      if (bankLogoIv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityBankCardBinding((LinearLayout) rootView, bankCardNumTv, bankCardTv,
          bankLogoIv, binding_titleBar);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, or throws
    // Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
