/*
 * Binds the activity_magnetic_card_auth layout, whose required children are four edit fields, a
 * round button, a submit button, an image view, a ViewSwitcher and an included top bar. inflate
 * builds the view tree and calls bind. bind checks each child by id in a fixed order and wraps the
 * top bar in its own binding. It then builds the holder, or throws a NullPointerException naming
 * the first absent view. pageView is the root itself, reached by a cast rather than by id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.wb.app.R;

public final class ActivityMagneticCardAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the QMUI library's QMUIRoundButton, so the layout must declare that class under this
   * id for the lookup's assignment to succeed.
   */
  @NonNull
  public final QMUIRoundButton bankCardListBtn;

  @NonNull
  public final AppCompatEditText bankCardNumEt;

  @NonNull
  public final AppCompatEditText bankPhoneNumEt;

  @NonNull
  public final AppCompatEditText idNumEt;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayoutCompat pageView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final AppCompatImageView takePhotoIv;

  /**
   * Nested binding made from the view with id titleBar; its children are reached through it.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  @NonNull
  public final AppCompatEditText userNameEt;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Private, with positional arguments. Four AppCompatEditText parameters share a type, so
   * reordering them would compile and silently bind the wrong fields. The order must match the
   * call in bind.
   */
  private ActivityMagneticCardAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRoundButton bankCardListBtn, @NonNull AppCompatEditText bankCardNumEt,
      @NonNull AppCompatEditText bankPhoneNumEt, @NonNull AppCompatEditText idNumEt,
      @NonNull LinearLayoutCompat pageView, @NonNull Button submitBtn,
      @NonNull AppCompatImageView takePhotoIv, @NonNull CommTopbarNavBlackBinding titleBar,
      @NonNull AppCompatEditText userNameEt, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.bankCardListBtn = bankCardListBtn;
    this.bankCardNumEt = bankCardNumEt;
    this.bankPhoneNumEt = bankPhoneNumEt;
    this.idNumEt = idNumEt;
    this.pageView = pageView;
    this.submitBtn = submitBtn;
    this.takePhotoIv = takePhotoIv;
    this.titleBar = titleBar;
    this.userNameEt = userNameEt;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagneticCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagneticCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters; the explicit addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_magnetic_card_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagneticCardAuthBinding bind(@NonNull View rootView) {
    int id;
    // Ten steps run in order. The first missing id breaks out, so lookups after it never run.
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

      id = R.id.idNumEt;
      AppCompatEditText idNumEt = rootView.findViewById(id);
      if (idNumEt == null) {
        break missingId;
      }

      // The cast sits mid-sequence. A root that is not a LinearLayoutCompat throws
      // ClassCastException only after the first four lookups have succeeded, and no missing-view
      // message is produced.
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
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before userNameEt and viewSwitcher are checked. If either of those is missing, this
      // nested binding is discarded along with the found views.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.userNameEt;
      AppCompatEditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // A second cast of the same root, which cannot fail by now because the earlier cast to
      // pageView already succeeded.
      return new ActivityMagneticCardAuthBinding((LinearLayoutCompat) rootView, bankCardListBtn,
          bankCardNumEt, bankPhoneNumEt, idNumEt, pageView, submitBtn, takePhotoIv, binding_titleBar,
          userNameEt, viewSwitcher);
    }
    // Example: if takePhotoIv is absent, id holds R.id.takePhotoIv and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
