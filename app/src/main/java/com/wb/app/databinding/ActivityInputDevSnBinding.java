/*
 * Binds activity_input_dev_sn: an edit field, a submit button and an included title area, with
 * pageView standing for the root. bind checks the three children by id and throws a
 * NullPointerException naming the first missing one. A root that is not a LinearLayoutCompat fails
 * with ClassCastException first.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityInputDevSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a child: bind assigns the root itself, so this and getRoot refer to the same view.
   */
  @NonNull
  public final LinearLayoutCompat pageView;

  @NonNull
  public final AppCompatEditText snEdt;

  @NonNull
  public final Button submitBtn;

  /**
   * Typed as TitleLargeAreaLayoutBinding, so its children follow that binding's fields rather than
   * a plain top bar's.
   */
  @NonNull
  public final TitleLargeAreaLayoutBinding titleBar;

  private ActivityInputDevSnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat pageView, @NonNull AppCompatEditText snEdt,
      @NonNull Button submitBtn, @NonNull TitleLargeAreaLayoutBinding titleBar) {
    this.rootView = rootView;
    this.pageView = pageView;
    this.snEdt = snEdt;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputDevSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputDevSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request; that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_input_dev_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputDevSnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first step, done before id is ever assigned. Every break follows an assignment, so the
      // error path always reads a set id.
      LinearLayoutCompat pageView = (LinearLayoutCompat) rootView;

      id = R.id.snEdt;
      AppCompatEditText snEdt = rootView.findViewById(id);
      if (snEdt == null) {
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
      // The nested binding is created last, after both direct children have been confirmed.
      TitleLargeAreaLayoutBinding binding_titleBar = TitleLargeAreaLayoutBinding.bind(titleBar);

      return new ActivityInputDevSnBinding((LinearLayoutCompat) rootView, pageView, snEdt,
          submitBtn, binding_titleBar);
    }
    // Example: if submitBtn is absent, snEdt was found, id holds R.id.submitBtn, and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
