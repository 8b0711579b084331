/*
 * Wraps the activity_mer_info layout and exposes a button, seven text views, a QMUIRadiusImageView
 * and the title bar as typed final fields. Both inflate overloads end in bind, which runs ten
 * findViewById lookups in a fixed order and throws NullPointerException naming the first id not
 * found. Only bind calls the private constructor, so every instance has all ten views non-null.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wb.app.R;

public final class ActivityMerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button activitiesBtn;

  @NonNull
  public final TextView addressDetailTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final QMUIRadiusImageView headImgView;

  @NonNull
  public final TextView idNumberTv;

  @NonNull
  public final TextView merCompanyNameTv;

  @NonNull
  public final TextView merIdTv;

  @NonNull
  public final TextView merNameTv;

  @NonNull
  public final TextView merPhoneTv;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   */
  private ActivityMerInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button activitiesBtn, @NonNull TextView addressDetailTv, @NonNull TextView areaTv,
      @NonNull QMUIRadiusImageView headImgView, @NonNull TextView idNumberTv,
      @NonNull TextView merCompanyNameTv, @NonNull TextView merIdTv, @NonNull TextView merNameTv,
      @NonNull TextView merPhoneTv, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.activitiesBtn = activitiesBtn;
    this.addressDetailTv = addressDetailTv;
    this.areaTv = areaTv;
    this.headImgView = headImgView;
    this.idNumberTv = idNumberTv;
    this.merCompanyNameTv = merCompanyNameTv;
    this.merIdTv = merIdTv;
    this.merNameTv = merNameTv;
    this.merPhoneTv = merPhoneTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and parent only builds layout params; adding is left to the check
    // below so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_mer_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below and skip
    // construction.
    missingId: {
      id = R.id.activitiesBtn;
      Button activitiesBtn = rootView.findViewById(id);
      if (activitiesBtn == null) {
        break missingId;
      }

      id = R.id.addressDetailTv;
      TextView addressDetailTv = rootView.findViewById(id);
      if (addressDetailTv == null) {
        break missingId;
      }

      id = R.id.areaTv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.headImgView;
      // The generic findViewById result is cast to QMUIRadiusImageView at this assignment, so a
      // different widget under headImgView fails here with ClassCastException.
      QMUIRadiusImageView headImgView = rootView.findViewById(id);
      if (headImgView == null) {
        break missingId;
      }

      id = R.id.idNumberTv;
      TextView idNumberTv = rootView.findViewById(id);
      if (idNumberTv == null) {
        break missingId;
      }

      id = R.id.merCompanyNameTv;
      TextView merCompanyNameTv = rootView.findViewById(id);
      if (merCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.merIdTv;
      TextView merIdTv = rootView.findViewById(id);
      if (merIdTv == null) {
        break missingId;
      }

      id = R.id.merNameTv;
      TextView merNameTv = rootView.findViewById(id);
      if (merNameTv == null) {
        break missingId;
      }

      id = R.id.merPhoneTv;
      TextView merPhoneTv = rootView.findViewById(id);
      if (merPhoneTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is kept as its own binding, and CommTopbarNavBlackBinding.bind resolves its
      // inner views.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityMerInfoBinding((LinearLayoutCompat) rootView, activitiesBtn, addressDetailTv,
          areaTv, headImgView, idNumberTv, merCompanyNameTv, merIdTv, merNameTv, merPhoneTv,
          binding_titleBar);
    }
    // id holds the first failed lookup; if areaTv is absent while activitiesBtn and
    // addressDetailTv were found, the message names areaTv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
