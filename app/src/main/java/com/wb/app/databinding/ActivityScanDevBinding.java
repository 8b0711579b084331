/*
 * Binds the activity_scan_dev layout to typed view references. inflate builds the tree and passes
 * its root to bind. bind finds a QMUITopBar, a TextView and a ZBarScannerView by id and stores
 * them in final fields with the FrameLayout root. bind also works on a tree inflated elsewhere,
 * provided its root holds all three ids.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.wb.app.R;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class ActivityScanDevBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUITopBar quiTopBar;

  @NonNull
  public final TextView snInputTv;

  @NonNull
  public final ZBarScannerView zScannerView;

  private ActivityScanDevBinding(@NonNull FrameLayout rootView, @NonNull QMUITopBar quiTopBar,
      @NonNull TextView snInputTv, @NonNull ZBarScannerView zScannerView) {
    this.rootView = rootView;
    this.quiTopBar = quiTopBar;
    this.snInputTv = snInputTv;
    this.zScannerView = zScannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. When attachToParent is true, the add happens on the next line, so parent
    // must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_scan_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDevBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, and views
    // after it are not searched.
    missingId: {
      id = R.id.quiTopBar;
      QMUITopBar quiTopBar = rootView.findViewById(id);
      if (quiTopBar == null) {
        break missingId;
      }

      id = R.id.snInputTv;
      TextView snInputTv = rootView.findViewById(id);
      if (snInputTv == null) {
        break missingId;
      }

      id = R.id.zScannerView;
      ZBarScannerView zScannerView = rootView.findViewById(id);
      if (zScannerView == null) {
        break missingId;
      }

      return new ActivityScanDevBinding((FrameLayout) rootView, quiTopBar, snInputTv, zScannerView);
    }
    // Gives a name of the form package:id/snInputTv, so the exception message says which view the
    // layout lacks instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
