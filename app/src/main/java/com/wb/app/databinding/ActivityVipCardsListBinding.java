/*
 * Binds the activity_vip_cards_list layout to typed fields, including a banner, a card-selection
 * widget, a service checkbox, a submit button and several layout sections. inflate turns the
 * layout resource into a view tree and always finishes in bind. bind resolves every field by id
 * before building the object, so a finished binding never has a null field. The title bar is bound
 * through CommTopbarNavBlackBinding, and callers reach its children through titleBar.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.wb.app.R;
import com.wb.app.merchant.vip.view.VipCardSelectWidget;
import com.youth.banner.Banner;

public final class ActivityVipCardsListBinding implements ViewBinding {
  /**
   * The same view passed to bind, exposed through getRoot as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView cardRateTv;

  @NonNull
  public final AppCompatTextView remainEndTimeTv;

  @NonNull
  public final AppCompatCheckBox serviceCheckBoxView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayoutCompat submitBtnLayout;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * The field type is a project widget class, so the layout must declare that class or a subclass
   * at this id for bind to succeed.
   */
  @NonNull
  public final VipCardSelectWidget vipCards;

  @NonNull
  public final AppCompatTextView vipProtocolTv;

  @NonNull
  public final LinearLayoutCompat vipRightsDetailLayout;

  @NonNull
  public final QMUIFrameLayout vipRightsLayout;

  @NonNull
  public final LinearLayoutCompat vipUnlockLayout;

  /**
   * Private, so every instance comes from bind, which has already null-checked all eleven views
   * and created the title bar binding.
   */
  private ActivityVipCardsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner banner, @NonNull AppCompatTextView cardRateTv,
      @NonNull AppCompatTextView remainEndTimeTv,
      @NonNull AppCompatCheckBox serviceCheckBoxView, @NonNull Button submitBtn,
      @NonNull LinearLayoutCompat submitBtnLayout, @NonNull CommTopbarNavBlackBinding titleBar,
      @NonNull VipCardSelectWidget vipCards, @NonNull AppCompatTextView vipProtocolTv,
      @NonNull LinearLayoutCompat vipRightsDetailLayout, @NonNull QMUIFrameLayout vipRightsLayout,
      @NonNull LinearLayoutCompat vipUnlockLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardRateTv = cardRateTv;
    this.remainEndTimeTv = remainEndTimeTv;
    this.serviceCheckBoxView = serviceCheckBoxView;
    this.submitBtn = submitBtn;
    this.submitBtnLayout = submitBtnLayout;
    this.titleBar = titleBar;
    this.vipCards = vipCards;
    this.vipProtocolTv = vipProtocolTv;
    this.vipRightsDetailLayout = vipRightsDetailLayout;
    this.vipRightsLayout = vipRightsLayout;
    this.vipUnlockLayout = vipUnlockLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The return type is narrowed from View to LinearLayoutCompat, so callers need no cast to use
    // layout-specific methods.
    return rootView;
  }

  @NonNull
  public static ActivityVipCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must place the returned root, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater derive the root's layout params while attachToRoot
    // stays false. The manual addView only runs when attachToParent is true, and then the parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_vip_cards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCardsListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      // If the found view has another class, the cast throws ClassCastException instead of
      // reaching the missing-id report.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardRateTv;
      AppCompatTextView cardRateTv = (AppCompatTextView) rootView.findViewById(id);
      if (cardRateTv == null) {
        break missingId;
      }

      id = R.id.remainEndTimeTv;
      AppCompatTextView remainEndTimeTv = (AppCompatTextView) rootView.findViewById(id);
      if (remainEndTimeTv == null) {
        break missingId;
      }

      id = R.id.serviceCheckBoxView;
      // Each lookup stores its id before searching, so a break always leaves id on the view that
      // failed.
      AppCompatCheckBox serviceCheckBoxView = (AppCompatCheckBox) rootView.findViewById(id);
      if (serviceCheckBoxView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitBtnLayout;
      LinearLayoutCompat submitBtnLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (submitBtnLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only once titleBar is non-null; the nested binding is created before the remaining
      // lookups, and it is discarded if a later view is missing.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.vipCards;
      // Same rule as the other casts: a view of another class at this id throws ClassCastException
      // rather than being reported as missing.
      VipCardSelectWidget vipCards = (VipCardSelectWidget) rootView.findViewById(id);
      if (vipCards == null) {
        break missingId;
      }

      id = R.id.vipProtocolTv;
      AppCompatTextView vipProtocolTv = (AppCompatTextView) rootView.findViewById(id);
      if (vipProtocolTv == null) {
        break missingId;
      }

      id = R.id.vipRightsDetailLayout;
      LinearLayoutCompat vipRightsDetailLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (vipRightsDetailLayout == null) {
        break missingId;
      }

      id = R.id.vipRightsLayout;
      QMUIFrameLayout vipRightsLayout = (QMUIFrameLayout) rootView.findViewById(id);
      if (vipRightsLayout == null) {
        break missingId;
      }

      id = R.id.vipUnlockLayout;
      LinearLayoutCompat vipUnlockLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (vipUnlockLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayoutCompat; any other type
      // throws ClassCastException even though every child was found.
      return new ActivityVipCardsListBinding((LinearLayoutCompat) rootView, banner, cardRateTv,
          remainEndTimeTv, serviceCheckBoxView, submitBtn, submitBtnLayout, binding_titleBar,
          vipCards, vipProtocolTv, vipRightsDetailLayout, vipRightsLayout, vipUnlockLayout);
    }
    // Example: if every view up to submitBtnLayout is found but titleBar is absent, id holds
    // R.id.titleBar, and the exception message is the prefix followed by getResourceName for that
    // id. Views after the first missing one are never checked, so a second absent view is not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
