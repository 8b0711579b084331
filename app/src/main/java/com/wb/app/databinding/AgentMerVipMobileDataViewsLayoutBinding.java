/*
 * Gives typed access to the agent_mer_vip_mobile_data_views_layout tree: two data text views, two
 * label text views and one Guideline under a LinearLayoutCompat root. inflate builds the tree and
 * passes its root to bind. bind checks the five children one by one and either returns the binding
 * or throws a NullPointerException naming the first absent id.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class AgentMerVipMobileDataViewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView data2gTv;

  @NonNull
  public final AppCompatTextView data4gTv;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found
   * and is non-null.
   */
  private AgentMerVipMobileDataViewsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView data2gTv, @NonNull AppCompatTextView data4gTv,
      @NonNull Guideline guideline2, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2) {
    this.rootView = rootView;
    this.data2gTv = data2gTv;
    this.data4gTv = data4gTv;
    this.guideline2 = guideline2;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentMerVipMobileDataViewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentMerVipMobileDataViewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing true would make the inflater return the parent, and
    // the LinearLayoutCompat cast in bind would then fail.
    View root = inflater.inflate(R.layout.agent_mer_vip_mobile_data_views_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentMerVipMobileDataViewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If data2gTv is missing, id becomes R.id.data2gTv and control jumps past the return to the
    // throw. None of the other four lookups run.
    missingId: {
      AppCompatTextView data2gTv = rootView.findViewById(R.id.data2gTv);
      if (data2gTv == null) {
        id = R.id.data2gTv;
        break missingId;
      }

      AppCompatTextView data4gTv = rootView.findViewById(R.id.data4gTv);
      if (data4gTv == null) {
        id = R.id.data4gTv;
        break missingId;
      }

      // Only guideline2 is bound here; the layout declares no other Guideline that bind requires.
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        id = R.id.guideline2;
        break missingId;
      }

      AppCompatTextView label1 = rootView.findViewById(R.id.label1);
      if (label1 == null) {
        id = R.id.label1;
        break missingId;
      }

      AppCompatTextView label2 = rootView.findViewById(R.id.label2);
      if (label2 == null) {
        id = R.id.label2;
        break missingId;
      }

      // The root cast happens here, after the child lookups. A bind call on the wrong view type
      // therefore first reports any missing child, and only then fails the cast.
      return new AgentMerVipMobileDataViewsLayoutBinding((LinearLayoutCompat) rootView, data2gTv,
          data4gTv, guideline2, label1, label2);
    }
    // The exception message joins a fixed prefix with the resource name, for example
    // package:id/label2 when label2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
