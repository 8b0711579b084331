/*
 * Binds the fragment_undivided_range layout: a LinearLayoutCompat root with two AppCompatEditText
 * fields for start and end numbers and two AppCompatImageView views. inflate creates the tree and
 * calls bind, which looks up all four views by ID in a fixed order. A binding is built only when
 * every lookup succeeds; otherwise a NullPointerException names the first ID not found.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class FragmentUndividedRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each of the four view fields is required, so deleting any of them from the layout makes bind
   * fail for the whole screen.
   */
  @NonNull
  public final AppCompatEditText endNumEdt;

  @NonNull
  public final AppCompatImageView scanView1;

  @NonNull
  public final AppCompatImageView scanView2;

  @NonNull
  public final AppCompatEditText startNumEdt;

  private FragmentUndividedRangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText endNumEdt, @NonNull AppCompatImageView scanView1,
      @NonNull AppCompatImageView scanView2, @NonNull AppCompatEditText startNumEdt) {
    this.rootView = rootView;
    this.endNumEdt = endNumEdt;
    this.scanView1 = scanView1;
    this.scanView2 = scanView2;
    this.startNumEdt = startNumEdt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUndividedRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUndividedRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to compute layout parameters; adding to it happens
    // separately.
    View root = inflater.inflate(R.layout.fragment_undivided_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUndividedRangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run endNumEdt, scanView1, scanView2, startNumEdt, and the first null stops the
    // search: if both scan views were absent, id would hold R.id.scanView1, so only that name
    // reaches the exception.
    missingId: {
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

      return new FragmentUndividedRangeBinding((LinearLayoutCompat) rootView, endNumEdt, scanView1,
          scanView2, startNumEdt);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message; the
    // error is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
