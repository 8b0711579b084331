/*
 * Gives typed access to the activity_auth_step3 layout: edit texts, image views, text labels, a
 * branch row with its label, a submit button and the nested title bar binding. Either inflate
 * overload builds the tree and passes its root to bind. bind runs fifteen ID lookups in field
 * order, stops at the first missing one and throws a NullPointerException naming it. The root
 * itself also serves as pageView, and titleBar is wrapped in CommTopbarNavBlackBinding. All fields
 * are final, so the binding keeps the references it resolved at bind time.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityAuthStep3Binding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout; it is kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields use plain framework types such as ImageView and EditText, so any subclass under
   * those IDs, AppCompat ones included, binds without a cast error.
   */
  @NonNull
  public final ImageView bankCardIv;

  @NonNull
  public final EditText bankCardNumEt;

  @NonNull
  public final LinearLayout branchNameLayout;

  @NonNull
  public final AppCompatTextView branchNameTv;

  @NonNull
  public final ImageView idBackIv;

  @NonNull
  public final TextView idDateEndTv;

  @NonNull
  public final TextView idDateStartTv;

  @NonNull
  public final EditText idEt;

  @NonNull
  public final ImageView idFrontIv;

  @NonNull
  public final ImageView idHandIv;

  @NonNull
  public final TextView longDateTv;

  @NonNull
  public final EditText nameEt;

  /**
   * Same object as rootView, taken from the root rather than found by ID.
   */
  @NonNull
  public final LinearLayout pageView;

  /**
   * Unlike the other inputs here, this one must be an AppCompatEditText. A plain EditText under
   * this ID throws ClassCastException during bind.
   */
  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final Button submitBtn;

  /**
   * Nested binding wrapping the titleBar view, not the view itself.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityAuthStep3Binding(@NonNull LinearLayout rootView, @NonNull ImageView bankCardIv,
      @NonNull EditText bankCardNumEt, @NonNull LinearLayout branchNameLayout,
      @NonNull AppCompatTextView branchNameTv, @NonNull ImageView idBackIv,
      @NonNull TextView idDateEndTv, @NonNull TextView idDateStartTv, @NonNull EditText idEt,
      @NonNull ImageView idFrontIv, @NonNull ImageView idHandIv, @NonNull TextView longDateTv,
      @NonNull EditText nameEt, @NonNull LinearLayout pageView,
      @NonNull AppCompatEditText phoneEt, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.bankCardIv = bankCardIv;
    this.bankCardNumEt = bankCardNumEt;
    this.branchNameLayout = branchNameLayout;
    this.branchNameTv = branchNameTv;
    this.idBackIv = idBackIv;
    this.idDateEndTv = idDateEndTv;
    this.idDateStartTv = idDateStartTv;
    this.idEt = idEt;
    this.idFrontIv = idFrontIv;
    this.idHandIv = idHandIv;
    this.longDateTv = longDateTv;
    this.nameEt = nameEt;
    this.pageView = pageView;
    this.phoneEt = phoneEt;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflater. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityAuthStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root that contains each looked-up ID. A missing ID raises
   * NullPointerException and a root of another type raises ClassCastException.
   */
  @NonNull
  public static ActivityAuthStep3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Checks follow field order, so if both idEt and phoneEt are missing, the error names idEt.
      id = R.id.bankCardIv;
      ImageView bankCardIv = rootView.findViewById(id);
      if (bankCardIv == null) {
        break missingId;
      }

      id = R.id.bankCardNumEt;
      EditText bankCardNumEt = rootView.findViewById(id);
      if (bankCardNumEt == null) {
        break missingId;
      }

      id = R.id.branchNameLayout;
      LinearLayout branchNameLayout = rootView.findViewById(id);
      if (branchNameLayout == null) {
        break missingId;
      }

      id = R.id.branchNameTv;
      AppCompatTextView branchNameTv = rootView.findViewById(id);
      if (branchNameTv == null) {
        break missingId;
      }

      id = R.id.idBackIv;
      ImageView idBackIv = rootView.findViewById(id);
      if (idBackIv == null) {
        break missingId;
      }

      id = R.id.idDateEndTv;
      TextView idDateEndTv = rootView.findViewById(id);
      if (idDateEndTv == null) {
        break missingId;
      }

      id = R.id.idDateStartTv;
      TextView idDateStartTv = rootView.findViewById(id);
      if (idDateStartTv == null) {
        break missingId;
      }

      id = R.id.idEt;
      EditText idEt = rootView.findViewById(id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.idFrontIv;
      ImageView idFrontIv = rootView.findViewById(id);
      if (idFrontIv == null) {
        break missingId;
      }

      id = R.id.idHandIv;
      ImageView idHandIv = rootView.findViewById(id);
      if (idHandIv == null) {
        break missingId;
      }

      id = R.id.longDateTv;
      TextView longDateTv = rootView.findViewById(id);
      if (longDateTv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      // This cast comes before the phoneEt, submitBtn and titleBar checks. A non-LinearLayout root
      // that also lacks one of those fails with ClassCastException, not the missing-ID error.
      LinearLayout pageView = (LinearLayout) rootView;

      id = R.id.phoneEt;
      AppCompatEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because CommTopbarNavBlackBinding.bind takes it instead of a
      // field.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityAuthStep3Binding((LinearLayout) rootView, bankCardIv, bankCardNumEt,
          branchNameLayout, branchNameTv, idBackIv, idDateEndTv, idDateStartTv, idEt, idFrontIv,
          idHandIv, longDateTv, nameEt, pageView, phoneEt, submitBtn, binding_titleBar);
    }
    // getResourceName gives the package:type/entry name for the message, or throws
    // Resources.NotFoundException for an ID with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
