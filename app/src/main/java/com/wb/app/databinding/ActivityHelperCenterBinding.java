/*
 * Collects the seventeen child references of the activity_helper_center layout behind one object:
 * nine text views, seven image views and a nested top-bar binding. The inflate overloads build the
 * view tree and pass it to bind. bind looks up every child by id in a fixed order and constructs
 * the holder only when all of them exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first one missing. The root must be a LinearLayoutCompat.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityHelperCenterBinding implements ViewBinding {
  /**
   * Held privately and typed as LinearLayoutCompat, which is the type the cast in bind requires of
   * the layout root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buyDevsTv;

  @NonNull
  public final AppCompatTextView callPhoneTv;

  @NonNull
  public final AppCompatImageView copyIv;

  @NonNull
  public final AppCompatTextView errorDetailTv;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final AppCompatTextView mangeDevsTv;

  @NonNull
  public final AppCompatTextView merchantRegTv;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final AppCompatTextView qqTv;

  @NonNull
  public final AppCompatTextView swipeRuleTv;

  @NonNull
  public final AppCompatTextView tgTv;

  /**
   * The only field that is a binding rather than a view; it comes from wrapping the view whose id
   * is titleBar.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Private. Arguments are positional, and nine AppCompatTextView and seven AppCompatImageView
   * parameters share types, so a swapped pair would still compile and would bind the wrong views.
   * Keep the order identical to the call in bind.
   */
  private ActivityHelperCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buyDevsTv, @NonNull AppCompatTextView callPhoneTv,
      @NonNull AppCompatImageView copyIv, @NonNull AppCompatTextView errorDetailTv,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView iv5, @NonNull AppCompatImageView iv6,
      @NonNull AppCompatTextView mangeDevsTv, @NonNull AppCompatTextView merchantRegTv,
      @NonNull AppCompatTextView phoneTv, @NonNull AppCompatTextView qqTv,
      @NonNull AppCompatTextView swipeRuleTv, @NonNull AppCompatTextView tgTv,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.buyDevsTv = buyDevsTv;
    this.callPhoneTv = callPhoneTv;
    this.copyIv = copyIv;
    this.errorDetailTv = errorDetailTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.mangeDevsTv = mangeDevsTv;
    this.merchantRegTv = merchantRegTv;
    this.phoneTv = phoneTv;
    this.qqTv = qqTv;
    this.swipeRuleTv = swipeRuleTv;
    this.tgTv = tgTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater. If attaching is requested, the
    // root is added below, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperCenterBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen required lookups run in sequence. The first failure breaks out with id still set,
    // and the lookups after it never run, so only one missing view is reported per call.
    missingId: {
      id = R.id.buyDevsTv;
      AppCompatTextView buyDevsTv = rootView.findViewById(id);
      if (buyDevsTv == null) {
        break missingId;
      }

      id = R.id.callPhoneTv;
      AppCompatTextView callPhoneTv = rootView.findViewById(id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.copyIv;
      AppCompatImageView copyIv = rootView.findViewById(id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.errorDetailTv;
      AppCompatTextView errorDetailTv = rootView.findViewById(id);
      if (errorDetailTv == null) {
        break missingId;
      }

      // The image views iv1 to iv6 are each required on their own; a layout lacking any one of
      // them cannot be bound.
      id = R.id.iv1;
      AppCompatImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      AppCompatImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      AppCompatImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.mangeDevsTv;
      AppCompatTextView mangeDevsTv = rootView.findViewById(id);
      if (mangeDevsTv == null) {
        break missingId;
      }

      id = R.id.merchantRegTv;
      AppCompatTextView merchantRegTv = rootView.findViewById(id);
      if (merchantRegTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      AppCompatTextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.qqTv;
      AppCompatTextView qqTv = rootView.findViewById(id);
      if (qqTv == null) {
        break missingId;
      }

      id = R.id.swipeRuleTv;
      AppCompatTextView swipeRuleTv = rootView.findViewById(id);
      if (swipeRuleTv == null) {
        break missingId;
      }

      id = R.id.tgTv;
      AppCompatTextView tgTv = rootView.findViewById(id);
      if (tgTv == null) {
        break missingId;
      }

      // Looked up last, so the nested binding is built only after all sixteen direct children have
      // been found.
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // Fails with ClassCastException, not the missing-view error, if the layout root is not a
      // LinearLayoutCompat.
      return new ActivityHelperCenterBinding((LinearLayoutCompat) rootView, buyDevsTv, callPhoneTv,
          copyIv, errorDetailTv, iv1, iv2, iv3, iv4, iv5, iv6, mangeDevsTv, merchantRegTv, phoneTv,
          qqTv, swipeRuleTv, tgTv, binding_titleBar);
    }
    // Example: if qqTv is absent, the fourteen earlier lookups succeed but their results are
    // discarded, id holds R.id.qqTv, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
