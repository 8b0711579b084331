/*
 * Gives typed access to the activity_auth_step2 layout: two edit texts, the area row and its text
 * view, a submit button, and the nested title bar binding. Both inflate overloads end in bind.
 * bind resolves the IDs in field order, stops at the first missing one and throws a
 * NullPointerException that names it. Only after every lookup succeeds is the root cast to
 * LinearLayoutCompat and handed to the private constructor.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityAuthStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText addressDetailEt;

  @NonNull
  public final LinearLayoutCompat areaLayout;

  /**
   * Typed as a plain TextView, unlike the AppCompat types around it, so any TextView subclass
   * under this ID binds without a cast error.
   */
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final Button submitBtn;

  /**
   * Nested binding around the titleBar view, not the view itself.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityAuthStep2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText addressDetailEt, @NonNull LinearLayoutCompat areaLayout,
      @NonNull TextView areaTv, @NonNull AppCompatEditText nameEt, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.addressDetailEt = addressDetailEt;
    this.areaLayout = areaLayout;
    this.areaTv = areaTv;
    this.nameEt = nameEt;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops root layout attributes that need a parent to become layout
   * params.
   */
  @NonNull
  public static ActivityAuthStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params. addView then attaches the root, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAuthStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthStep2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.addressDetailEt;
      AppCompatEditText addressDetailEt = rootView.findViewById(id);
      if (addressDetailEt == null) {
        break missingId;
      }

      id = R.id.areaLayout;
      LinearLayoutCompat areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.areaTv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      // If both areaTv and nameEt are missing, the error names areaTv, because the checks run in
      // this order.
      id = R.id.nameEt;
      AppCompatEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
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
      // Built before the constructor call, so an exception thrown here leaves no
      // ActivityAuthStep2Binding instance behind.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityAuthStep2Binding((LinearLayoutCompat) rootView, addressDetailEt,
          areaLayout, areaTv, nameEt, submitBtn, binding_titleBar);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, or throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
