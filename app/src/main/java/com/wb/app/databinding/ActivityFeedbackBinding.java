/*
 * Gives callers typed references to the views of the activity_feedback layout so they need no
 * repeated lookups. Both inflate overloads end in bind. bind finds each required child by id under
 * the root, wraps the title bar view in its own binding and builds the holder. A missing view
 * aborts with a NullPointerException that names it. The fields are final, so a binding keeps the
 * same views for its whole lifetime.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImgLayout;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final EditText msgEdt;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final Button submitBtn;

  /**
   * Not a view but a nested binding built from the view with id titleBar, so the bar's own
   * children are reached through it.
   */
  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  /**
   * Private, so inflate and bind are the only ways to get an instance, and both pass only views
   * that were actually found.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImgLayout, @NonNull LinearLayout imgLayout,
      @NonNull EditText msgEdt, @NonNull EditText phoneEdt, @NonNull Button submitBtn,
      @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.addImgLayout = addImgLayout;
    this.imgLayout = imgLayout;
    this.msgEdt = msgEdt;
    this.phoneEdt = phoneEdt;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters for the root and the add is done explicitly below. When attaching, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, in the order written here.
    missingId: {
      id = R.id.addImgLayout;
      LinearLayout addImgLayout = rootView.findViewById(id);
      if (addImgLayout == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      LinearLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.msgEdt;
      EditText msgEdt = rootView.findViewById(id);
      if (msgEdt == null) {
        break missingId;
      }

      id = R.id.phoneEdt;
      EditText phoneEdt = rootView.findViewById(id);
      if (phoneEdt == null) {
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
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      // Assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, addImgLayout, imgLayout, msgEdt,
          phoneEdt, submitBtn, binding_titleBar);
    }
    // Reached only through a break. For example, if msgEdt is absent, id still holds R.id.msgEdt
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
