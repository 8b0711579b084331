/*
 * Gives typed access to the activity_range_sn layout, whose root is a LinearLayoutCompat holding
 * two edit fields, two image views, two buttons and a title bar. inflate builds the tree and
 * passes the root to bind. bind looks up the seven ids in written order and wraps the title bar in
 * CommTopbarNavBlackBinding. It returns an instance only if every lookup succeeded; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityRangeSnBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat rather than LinearLayout, and this binding has no separate field
   * aliasing it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final AppCompatEditText endNumEdt;

  /**
   * scanView1 and scanView2 are separate image views, each looked up by its own id.
   */
  @NonNull
  public final AppCompatImageView scanView1;

  @NonNull
  public final AppCompatImageView scanView2;

  /**
   * bind checks ids in written order, which puts startNumEdt after endNumEdt. For example, a
   * layout missing both reports endNumEdt.
   */
  @NonNull
  public final AppCompatEditText startNumEdt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Private, and reached only from bind once all seven lookups succeeded.
   */
  private ActivityRangeSnBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button cancelBtn,
      @NonNull AppCompatEditText endNumEdt, @NonNull AppCompatImageView scanView1,
      @NonNull AppCompatImageView scanView2, @NonNull AppCompatEditText startNumEdt,
      @NonNull Button submitBtn, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.endNumEdt = endNumEdt;
    this.scanView1 = scanView1;
    this.scanView2 = scanView2;
    this.startNumEdt = startNumEdt;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRangeSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRangeSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout root. A parent passed here only
    // provides layout params, and attaching happens below only if asked.
    View root = inflater.inflate(R.layout.activity_range_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRangeSnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the
    // missing view.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.endNumEdt;
      AppCompatEditText endNumEdt = rootView.findViewById(id);
      if (endNumEdt == null) {
        break missingId;
      }

      id = R.id.scanView1;
      AppCompatImageView scanView1 = rootView.findViewById(id);
      if (scanView1 == null) {
        break missingId;
      }

      id = R.id.scanView2;
      AppCompatImageView scanView2 = rootView.findViewById(id);
      if (scanView2 == null) {
        break missingId;
      }

      id = R.id.startNumEdt;
      AppCompatEditText startNumEdt = rootView.findViewById(id);
      if (startNumEdt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is the last lookup here, so its binding is created just before the instance.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // The cast to LinearLayoutCompat throws ClassCastException if the layout root has another
      // type. It runs only after every lookup passed.
      return new ActivityRangeSnBinding((LinearLayoutCompat) rootView, cancelBtn, endNumEdt,
          scanView1, scanView2, startNumEdt, submitBtn, binding_titleBar);
    }
    // Example: a layout lacking scanView2 breaks with id equal to R.id.scanView2, and that
    // resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
