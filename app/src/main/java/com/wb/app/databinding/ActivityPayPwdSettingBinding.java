/*
 * Gives typed access to the views of the activity_pay_pwd_setting layout, including six separate
 * label views and a ViewSwitcher. Inflation goes through inflate into bind. bind resolves thirteen
 * ids under the root and binds the title bar view through CommTopbarNavBlackBinding. It builds the
 * instance only when every id was found. The first id without a view ends binding with a
 * NullPointerException that names it.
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
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityPayPwdSettingBinding implements ViewBinding {
  /**
   * Top view, returned by getRoot(). bind casts the root to LinearLayout for both this field and
   * pageView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final EditText focusEdt;

  /**
   * label1 to label6 are distinct fields, each found through its own id. bind fails if any of the
   * six is absent, so callers can use them without null checks.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final LinearLayout labelLayout;

  /**
   * The same object as rootView, assigned without a lookup.
   */
  @NonNull
  public final LinearLayout pageView;

  @NonNull
  public final LinearLayout showPwdLayout;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * A ViewSwitcher shows one of at most two children at a time; which one is shown is left to the
   * caller.
   */
  @NonNull
  public final ViewSwitcher vSwitcher;

  /**
   * Only bind calls this, after every lookup succeeded. The arguments are stored as passed.
   */
  private ActivityPayPwdSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIv,
      @NonNull EditText focusEdt, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6, @NonNull LinearLayout labelLayout, @NonNull LinearLayout pageView,
      @NonNull LinearLayout showPwdLayout, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar, @NonNull ViewSwitcher vSwitcher) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.focusEdt = focusEdt;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.labelLayout = labelLayout;
    this.pageView = pageView;
    this.showPwdLayout = showPwdLayout;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.vSwitcher = vSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the layout root that bind expects.
    // Attaching, when asked, is done by the next step.
    View root = inflater.inflate(R.layout.activity_pay_pwd_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPwdSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // id tracks the current lookup. A break leaves it at the id that failed and skips the return,
    // so the code after the block reports only the first missing view in this order.
    missingId: {
      id = R.id.checkIv;
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.focusEdt;
      EditText focusEdt = rootView.findViewById(id);
      if (focusEdt == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      // The root is reused as pageView. If the root is not a LinearLayout this cast throws
      // ClassCastException, which can happen only after the nine lookups above have passed.
      LinearLayout pageView = (LinearLayout) rootView;

      id = R.id.showPwdLayout;
      LinearLayout showPwdLayout = rootView.findViewById(id);
      if (showPwdLayout == null) {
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
      // The title bar view becomes its own binding before vSwitcher is checked.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      id = R.id.vSwitcher;
      ViewSwitcher vSwitcher = rootView.findViewById(id);
      if (vSwitcher == null) {
        break missingId;
      }

      return new ActivityPayPwdSettingBinding((LinearLayout) rootView, checkIv, focusEdt, label1,
          label2, label3, label4, label5, label6, labelLayout, pageView, showPwdLayout, submitBtn,
          binding_titleBar, vSwitcher);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
