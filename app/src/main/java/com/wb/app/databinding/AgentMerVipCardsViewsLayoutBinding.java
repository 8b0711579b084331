/*
 * Binds the agent_mer_vip_cards_views_layout tree: a LinearLayoutCompat root with three card-level
 * text views, three label text views and two Guidelines. inflate creates the view tree and hands
 * its root to bind. bind resolves all eight children in field order and either returns a complete
 * binding or throws a NullPointerException naming the first child it could not find. Callers then
 * read or write the public fields directly. The root itself stays private and is reached through
 * getRoot.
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

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * same view objects for its whole life.
 */
public final class AgentMerVipCardsViewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cardLevel1Tv;

  @NonNull
  public final AppCompatTextView cardLevel2Tv;

  @NonNull
  public final AppCompatTextView cardLevel3Tv;

  /**
   * The Guidelines are kept even though they show no content, because bind requires them. Removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  private AgentMerVipCardsViewsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cardLevel1Tv, @NonNull AppCompatTextView cardLevel2Tv,
      @NonNull AppCompatTextView cardLevel3Tv, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3) {
    this.rootView = rootView;
    this.cardLevel1Tv = cardLevel1Tv;
    this.cardLevel2Tv = cardLevel2Tv;
    this.cardLevel3Tv = cardLevel3Tv;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentMerVipCardsViewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentMerVipCardsViewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so the root's layout params come from that parent's type, but
    // it does not attach the root here.
    View root = inflater.inflate(R.layout.agent_mer_vip_cards_views_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same view tree as attaching during it. This way the
      // returned root is always the layout's own LinearLayoutCompat.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentMerVipCardsViewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order follows the field order. If both cardLevel2Tv and label3 were missing, the
    // error would name cardLevel2Tv, since the block exits at the first gap.
    missingId: {
      AppCompatTextView cardLevel1Tv = rootView.findViewById(R.id.cardLevel1Tv);
      if (cardLevel1Tv == null) {
        id = R.id.cardLevel1Tv;
        break missingId;
      }

      AppCompatTextView cardLevel2Tv = rootView.findViewById(R.id.cardLevel2Tv);
      if (cardLevel2Tv == null) {
        id = R.id.cardLevel2Tv;
        break missingId;
      }

      AppCompatTextView cardLevel3Tv = rootView.findViewById(R.id.cardLevel3Tv);
      if (cardLevel3Tv == null) {
        id = R.id.cardLevel3Tv;
        break missingId;
      }

      // Guideline ids are looked up the same way as the text views. Renaming guideline in the
      // layout without renaming this field breaks binding at runtime, not at compile time.
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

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

      AppCompatTextView label3 = rootView.findViewById(R.id.label3);
      if (label3 == null) {
        id = R.id.label3;
        break missingId;
      }

      // The constructor gets its arguments in the same order as the field declarations. The root
      // cast fails if the layout's top element is not a LinearLayoutCompat.
      return new AgentMerVipCardsViewsLayoutBinding((LinearLayoutCompat) rootView, cardLevel1Tv,
          cardLevel2Tv, cardLevel3Tv, guideline, guideline2, label1, label2, label3);
    }
    // The label name missingId is reused here as a String variable. This is legal, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
