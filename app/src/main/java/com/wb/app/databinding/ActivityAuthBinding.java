/*
 * Gives typed access to the views of the activity_auth layout, so callers can use fields instead
 * of doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each ID in field order, wraps the titleBar view in CommTopbarNavBlackBinding
 * and fills the final fields through the private constructor. If any ID is missing, the whole bind
 * fails with a NullPointerException that names the first missing resource.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayoutCompat; it is kept private and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText addressEt;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final AppCompatTextView bankAreaTv;

  @NonNull
  public final AppCompatEditText bankCardEt;

  @NonNull
  public final AppCompatImageView bankCardIv;

  @NonNull
  public final AppCompatEditText bankPhoneEt;

  @NonNull
  public final AppCompatTextView branchNameTv;

  @NonNull
  public final AppCompatImageView holdIv;

  @NonNull
  public final AppCompatImageView idBackIv;

  @NonNull
  public final AppCompatEditText idCardEt;

  @NonNull
  public final AppCompatImageView idFrontIv;

  @NonNull
  public final AppCompatEditText nameEt;

  /**
   * Same object as rootView. It comes from the root itself, not from an ID lookup, so it never
   * triggers the missing-ID error.
   */
  @NonNull
  public final LinearLayoutCompat pageView;

  @NonNull
  public final Button submitBtn;

  /**
   * Nested binding built around the titleBar view, not the view itself.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText addressEt, @NonNull AppCompatTextView areaTv,
      @NonNull AppCompatTextView bankAreaTv, @NonNull AppCompatEditText bankCardEt,
      @NonNull AppCompatImageView bankCardIv, @NonNull AppCompatEditText bankPhoneEt,
      @NonNull AppCompatTextView branchNameTv, @NonNull AppCompatImageView holdIv,
      @NonNull AppCompatImageView idBackIv, @NonNull AppCompatEditText idCardEt,
      @NonNull AppCompatImageView idFrontIv, @NonNull AppCompatEditText nameEt,
      @NonNull LinearLayoutCompat pageView, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.areaTv = areaTv;
    this.bankAreaTv = bankAreaTv;
    this.bankCardEt = bankCardEt;
    this.bankCardIv = bankCardIv;
    this.bankPhoneEt = bankPhoneEt;
    this.branchNameTv = branchNameTv;
    this.holdIv = holdIv;
    this.idBackIv = idBackIv;
    this.idCardEt = idCardEt;
    this.idFrontIv = idFrontIv;
    this.nameEt = nameEt;
    this.pageView = pageView;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops any root layout attributes that need a parent to become
   * layout params.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can supply layout params; attaching waits for
   * addView below. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayoutCompat root that holds every listed ID. Otherwise it throws
   * ClassCastException from a cast or NullPointerException from the missing-ID path.
   */
  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Checks run in field order, so if both addressEt and areaTv are missing, the error names
      // addressEt.
      id = R.id.addressEt;
      AppCompatEditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.areaTv;
      AppCompatTextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.bankAreaTv;
      AppCompatTextView bankAreaTv = rootView.findViewById(id);
      if (bankAreaTv == null) {
        break missingId;
      }

      id = R.id.bankCardEt;
      AppCompatEditText bankCardEt = rootView.findViewById(id);
      if (bankCardEt == null) {
        break missingId;
      }

      id = R.id.bankCardIv;
      AppCompatImageView bankCardIv = rootView.findViewById(id);
      if (bankCardIv == null) {
        break missingId;
      }

      id = R.id.bankPhoneEt;
      AppCompatEditText bankPhoneEt = rootView.findViewById(id);
      if (bankPhoneEt == null) {
        break missingId;
      }

      id = R.id.branchNameTv;
      AppCompatTextView branchNameTv = rootView.findViewById(id);
      if (branchNameTv == null) {
        break missingId;
      }

      id = R.id.holdIv;
      AppCompatImageView holdIv = rootView.findViewById(id);
      if (holdIv == null) {
        break missingId;
      }

      id = R.id.idBackIv;
      AppCompatImageView idBackIv = rootView.findViewById(id);
      if (idBackIv == null) {
        break missingId;
      }

      id = R.id.idCardEt;
      AppCompatEditText idCardEt = rootView.findViewById(id);
      if (idCardEt == null) {
        break missingId;
      }

      id = R.id.idFrontIv;
      AppCompatImageView idFrontIv = rootView.findViewById(id);
      if (idFrontIv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      AppCompatEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      // Cast without any lookup. It runs before the submitBtn and titleBar checks, so a root of
      // another type that also lacks submitBtn fails with ClassCastException rather than the
      // missing-ID error.
      LinearLayoutCompat pageView = (LinearLayoutCompat) rootView;

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is handed to its own binding class instead of being
      // stored directly.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityAuthBinding((LinearLayoutCompat) rootView, addressEt, areaTv, bankAreaTv,
          bankCardEt, bankCardIv, bankPhoneEt, branchNameTv, holdIv, idBackIv, idCardEt, idFrontIv,
          nameEt, pageView, submitBtn, binding_titleBar);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, and throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
