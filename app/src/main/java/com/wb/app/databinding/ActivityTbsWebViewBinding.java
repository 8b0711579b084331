/*
 * Binds the activity_tbs_web_view layout. inflate builds the tree and passes its FrameLayout root
 * to bind. bind finds a FrameLayout, a QMUIProgressBar and a com.tencent.smtt.sdk WebView by id,
 * then wraps the titleBar view in a CommTopbarNavBlackBinding. It stores them in final fields, so
 * each reference stays tied to this one inflated tree.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.tencent.smtt.sdk.WebView;
import com.wb.app.R;

public final class ActivityTbsWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameWebVideo;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final WebView tbsWebView;

  @NonNull
  public final CommTopbarNavBlackBinding titleBar;

  private ActivityTbsWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameWebVideo, @NonNull QMUIProgressBar progressBar,
      @NonNull WebView tbsWebView, @NonNull CommTopbarNavBlackBinding titleBar) {
    this.rootView = rootView;
    this.frameWebVideo = frameWebVideo;
    this.progressBar = progressBar;
    this.tbsWebView = tbsWebView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached by the inflater. The add below
    // happens only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tbs_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsWebViewBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // The field frameWebVideo takes the view whose id is frame_web_video. If that view is
      // missing, the break carries this id, so the message names frame_web_video.
      id = R.id.frame_web_video;
      FrameLayout frameWebVideo = rootView.findViewById(id);
      if (frameWebVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      QMUIProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tbsWebView;
      // The lookup is typed as com.tencent.smtt.sdk.WebView, so the layout must declare that class
      // at this id. An android.webkit.WebView there would fail the assignment with
      // ClassCastException.
      WebView tbsWebView = rootView.findViewById(id);
      if (tbsWebView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs only after titleBar is found. Exceptions from CommTopbarNavBlackBinding.bind
      // propagate, and the returned object is stored as titleBar.
      CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

      return new ActivityTbsWebViewBinding((FrameLayout) rootView, frameWebVideo, progressBar,
          tbsWebView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
