/*
 * Wraps comm_qmui_topbar_nav_white, a layout consisting of one QMUITopBar. bind checks the root
 * for null and casts it, then stores it both as the private root and as the public quiTopBar
 * field.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.wb.app.R;

public final class CommQmuiTopbarNavWhiteBinding implements ViewBinding {
  @NonNull
  private final QMUITopBar rootView;

  /**
   * This points at the same view as the private root, so a change made through this field also
   * shows through getRoot.
   */
  @NonNull
  public final QMUITopBar quiTopBar;

  private CommQmuiTopbarNavWhiteBinding(@NonNull QMUITopBar rootView,
      @NonNull QMUITopBar quiTopBar) {
    this.rootView = rootView;
    this.quiTopBar = quiTopBar;
  }

  @Override
  @NonNull
  public QMUITopBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommQmuiTopbarNavWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommQmuiTopbarNavWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_qmui_topbar_nav_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommQmuiTopbarNavWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is taken as the top bar directly. The second cast on the next line works on the
    // same object and fails the same way if the type is wrong.
    QMUITopBar quiTopBar = (QMUITopBar) rootView;

    return new CommQmuiTopbarNavWhiteBinding((QMUITopBar) rootView, quiTopBar);
  }
}
