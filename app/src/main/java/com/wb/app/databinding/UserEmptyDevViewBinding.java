/*
 * Binds user_empty_dev_view, whose LinearLayout root holds a single QMUIRoundButton from the QMUI
 * library. Either inflate overload ends in bind, which returns a binding only when that button is
 * found.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.wb.app.R;

public final class UserEmptyDevViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton bindDevBtn;

  private UserEmptyDevViewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton bindDevBtn) {
    this.rootView = rootView;
    this.bindDevBtn = bindDevBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEmptyDevViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEmptyDevViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached unless attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_empty_dev_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEmptyDevViewBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.bindDevBtn when the block is left by break, so
    // the message always names that id.
    int id;
    missingId: {
      id = R.id.bindDevBtn;
      QMUIRoundButton bindDevBtn = rootView.findViewById(id);
      if (bindDevBtn == null) {
        break missingId;
      }

      return new UserEmptyDevViewBinding((LinearLayout) rootView, bindDevBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
