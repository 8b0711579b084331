/*
 * Binds the activity_card_auth layout to typed final fields built on a LinearLayoutCompat root:
 * eight child views found by ID, the root exposed again as pageView, and a nested binding for the
 * title bar. Callers go through inflate, which inflates the layout and passes its root to bind, or
 * they call bind on a tree they already have. bind walks the IDs in a fixed order and throws a
 * NullPointerException that names the first one absent, so every field of a returned object is
 * set. The title bar binding is built before viewSwitcher is checked.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.wb.app.R;

public final class ActivityCardAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRoundButton bankCardListBtn;

  @NonNull
  public final AppCompatEditText bankCardNumEt;

  @NonNull
  public final AppCompatEditText bankPhoneNumEt;

  @NonNull
  public final AppCompatTextView idNumTv;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * pageView holds the same instance as rootView, so both names refer to the root.
   */
  @NonNull
  public final LinearLayoutCompat pageView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final AppCompatImageView takePhotoIv;

  /**
   * This is a nested binding for the title bar rather than a View.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private ActivityCardAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRoundButton bankCardListBtn, @NonNull AppCompatEditText bankCardNumEt,
      @NonNull AppCompatEditText bankPhoneNumEt, @NonNull AppCompatTextView idNumTv,
      @NonNull AppCompatTextView nameTv, @NonNull LinearLayoutCompat pageView,
      @NonNull Button submitBtn, @NonNull AppCompatImageView takePhotoIv,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.bankCardListBtn = bankCardListBtn;
    this.bankCardNumEt = bankCardNumEt;
    this.bankPhoneNumEt = bankPhoneNumEt;
    this.idNumTv = idNumTv;
    this.nameTv = nameTv;
    this.pageView = pageView;
    this.submitBtn = submitBtn;
    this.takePhotoIv = takePhotoIv;
    this.titleBar = titleBar;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, inflate returns the inflated root rather than the parent, and
    // the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_card_auth, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardAuthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bankCardListBtn;
      QMUIRoundButton bankCardListBtn = rootView.findViewById(id);
      if (bankCardListBtn == null) {
        break missingId;
      }

      id = R.id.bankCardNumEt;
      AppCompatEditText bankCardNumEt = rootView.findViewById(id);
      if (bankCardNumEt == null) {
        break missingId;
      }

      id = R.id.bankPhoneNumEt;
      AppCompatEditText bankPhoneNumEt = rootView.findViewById(id);
      if (bankPhoneNumEt == null) {
        break missingId;
      }

      id = R.id.idNumTv;
      AppCompatTextView idNumTv = rootView.findViewById(id);
      if (idNumTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root itself serves as the page view, so this step needs no lookup and cannot fail. It
      // does require the root to be a LinearLayoutCompat.
      LinearLayoutCompat pageView = (LinearLayoutCompat) rootView;

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.takePhotoIv;
      AppCompatImageView takePhotoIv = rootView.findViewById(id);
      if (takePhotoIv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Only the existence of the title bar is checked here, and its own bind resolves the views
      // inside it.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs before the viewSwitcher lookup. If the viewSwitcher is missing, the nested
      // binding built here is dropped and the exception names the viewSwitcher ID.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Here the root is passed twice, as the root and as pageView.
      return new ActivityCardAuthBinding((LinearLayoutCompat) rootView, bankCardListBtn,
          bankCardNumEt, bankPhoneNumEt, idNumTv, nameTv, pageView, submitBtn, takePhotoIv,
          binding_titleBar, viewSwitcher);
    }
    // id is the first ID that was not found, and the resource name is used to make the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
