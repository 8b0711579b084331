/*
 * Binds the views of the fragment_main2 layout to typed fields, under a QMUIFrameLayout root.
 * Control always ends in bind. The one-argument inflate calls the three-argument one with no
 * parent. That overload inflates the layout, attaches it if asked and passes the root to bind.
 * bind looks up each required view in a fixed order and builds the nested title bar binding once
 * its include root is found. It calls the private constructor only when all lookups succeed;
 * otherwise it stops at the first missing ID and throws a NullPointerException naming it.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.wb.app.R;

public final class FragmentMain2Binding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose return type matches this field.
   */
  @NonNull
  private final QMUIFrameLayout rootView;

  /**
   * Each public view field is final and is set exactly once by the constructor, so a binding never
   * points at views from two different inflations.
   */
  @NonNull
  public final AppCompatTextView activityProfitAmtTv;

  @NonNull
  public final AppCompatTextView activityTimesTv;

  @NonNull
  public final AppCompatTextView labelVipLevel1;

  @NonNull
  public final AppCompatTextView labelVipLevel2;

  @NonNull
  public final QMUIPullRefreshLayout mPullRefreshLayout;

  @NonNull
  public final LinearLayoutCompat mobileDataProfitLayout;

  @NonNull
  public final AppCompatTextView otherAmtTv;

  @NonNull
  public final LinearLayoutCompat pageView;

  @NonNull
  public final LinearLayoutCompat profitLayout;

  @NonNull
  public final LinearLayoutCompat resultsLayout;

  @NonNull
  public final AppCompatTextView runDevNumTv;

  @NonNull
  public final AppCompatTextView standardMerTv;

  /**
   * Holds a nested binding for the included title bar layout, so views inside the title bar are
   * read through this object, not from this class's fields.
   */
  @NonNull
  public final MainFmTitleLayoutBinding titleBar;

  @NonNull
  public final AppCompatTextView totalAgentTv;

  @NonNull
  public final AppCompatTextView totalDevTv;

  @NonNull
  public final AppCompatTextView totalMerTv;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields around it. The lookup in
   * bind is inferred to the field's type, so the layout's view at this ID only needs to be a
   * TextView.
   */
  @NonNull
  public final TextView totalProfitTv;

  @NonNull
  public final AppCompatTextView totalTradeAmtTv;

  @NonNull
  public final AppCompatTextView totalTradeTimesTv;

  @NonNull
  public final AppCompatTextView tradeProfitAmtTv;

  @NonNull
  public final LinearLayoutCompat vipCardsDetailContainer1;

  @NonNull
  public final LinearLayoutCompat vipLayout;

  @NonNull
  public final LinearLayoutCompat vipLevel1Layout;

  @NonNull
  public final AppCompatTextView vipLevel1NumTv;

  @NonNull
  public final LinearLayoutCompat vipLevel2Layout;

  @NonNull
  public final AppCompatTextView vipLevel2NumTv;

  @NonNull
  public final AppCompatTextView vipProfitAmtTv;

  /**
   * Only bind calls this, and only after all lookups returned non-null views, so no field is ever
   * null.
   */
  private FragmentMain2Binding(@NonNull QMUIFrameLayout rootView,
      @NonNull AppCompatTextView activityProfitAmtTv, @NonNull AppCompatTextView activityTimesTv,
      @NonNull AppCompatTextView labelVipLevel1, @NonNull AppCompatTextView labelVipLevel2,
      @NonNull QMUIPullRefreshLayout mPullRefreshLayout,
      @NonNull LinearLayoutCompat mobileDataProfitLayout, @NonNull AppCompatTextView otherAmtTv,
      @NonNull LinearLayoutCompat pageView, @NonNull LinearLayoutCompat profitLayout,
      @NonNull LinearLayoutCompat resultsLayout, @NonNull AppCompatTextView runDevNumTv,
      @NonNull AppCompatTextView standardMerTv, @NonNull MainFmTitleLayoutBinding titleBar,
      @NonNull AppCompatTextView totalAgentTv, @NonNull AppCompatTextView totalDevTv,
      @NonNull AppCompatTextView totalMerTv, @NonNull TextView totalProfitTv,
      @NonNull AppCompatTextView totalTradeAmtTv, @NonNull AppCompatTextView totalTradeTimesTv,
      @NonNull AppCompatTextView tradeProfitAmtTv,
      @NonNull LinearLayoutCompat vipCardsDetailContainer1, @NonNull LinearLayoutCompat vipLayout,
      @NonNull LinearLayoutCompat vipLevel1Layout, @NonNull AppCompatTextView vipLevel1NumTv,
      @NonNull LinearLayoutCompat vipLevel2Layout, @NonNull AppCompatTextView vipLevel2NumTv,
      @NonNull AppCompatTextView vipProfitAmtTv) {
    this.rootView = rootView;
    this.activityProfitAmtTv = activityProfitAmtTv;
    this.activityTimesTv = activityTimesTv;
    this.labelVipLevel1 = labelVipLevel1;
    this.labelVipLevel2 = labelVipLevel2;
    this.mPullRefreshLayout = mPullRefreshLayout;
    this.mobileDataProfitLayout = mobileDataProfitLayout;
    this.otherAmtTv = otherAmtTv;
    this.pageView = pageView;
    this.profitLayout = profitLayout;
    this.resultsLayout = resultsLayout;
    this.runDevNumTv = runDevNumTv;
    this.standardMerTv = standardMerTv;
    this.titleBar = titleBar;
    this.totalAgentTv = totalAgentTv;
    this.totalDevTv = totalDevTv;
    this.totalMerTv = totalMerTv;
    this.totalProfitTv = totalProfitTv;
    this.totalTradeAmtTv = totalTradeAmtTv;
    this.totalTradeTimesTv = totalTradeTimesTv;
    this.tradeProfitAmtTv = tradeProfitAmtTv;
    this.vipCardsDetailContainer1 = vipCardsDetailContainer1;
    this.vipLayout = vipLayout;
    this.vipLevel1Layout = vipLevel1Layout;
    this.vipLevel1NumTv = vipLevel1NumTv;
    this.vipLevel2Layout = vipLevel2Layout;
    this.vipLevel2NumTv = vipLevel2NumTv;
    this.vipProfitAmtTv = vipProfitAmtTv;
  }

  /**
   * Returns the QMUIFrameLayout that bind cast the inflated root to.
   */
  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent gives the root no parent-based layout params; the caller must
   * attach it.
   */
  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A fragment usually calls this with its container and attachToParent set to false, letting the
   * fragment framework attach the returned root.
   */
  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds layout params from the
    // parent but the view is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_main2, parent, false);
    // When attachToParent is true, parent must not be null; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for both inflate paths and for a root inflated elsewhere. The view passed in must be a
   * QMUIFrameLayout whose tree contains every ID below.
   */
  @NonNull
  public static FragmentMain2Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Because a break leaves it unchanged, the error path
    // always knows which ID failed.
    int id;
    // Every null check breaks out of this labeled block, so the code after it runs only on
    // failure. A successful run returns from inside the block.
    missingId: {
      // The lookups run in this fixed order. If profitLayout and vipLayout were both missing, the
      // lookup for profitLayout would fail first, and the exception would name only that ID.
      id = R.id.activityProfitAmtTv;
      AppCompatTextView activityProfitAmtTv = rootView.findViewById(id);
      if (activityProfitAmtTv == null) {
        break missingId;
      }

      id = R.id.activityTimesTv;
      AppCompatTextView activityTimesTv = rootView.findViewById(id);
      if (activityTimesTv == null) {
        break missingId;
      }

      id = R.id.labelVipLevel1;
      AppCompatTextView labelVipLevel1 = rootView.findViewById(id);
      if (labelVipLevel1 == null) {
        break missingId;
      }

      id = R.id.labelVipLevel2;
      AppCompatTextView labelVipLevel2 = rootView.findViewById(id);
      if (labelVipLevel2 == null) {
        break missingId;
      }

      id = R.id.mPullRefreshLayout;
      QMUIPullRefreshLayout mPullRefreshLayout = rootView.findViewById(id);
      if (mPullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mobileDataProfitLayout;
      LinearLayoutCompat mobileDataProfitLayout = rootView.findViewById(id);
      if (mobileDataProfitLayout == null) {
        break missingId;
      }

      id = R.id.otherAmtTv;
      AppCompatTextView otherAmtTv = rootView.findViewById(id);
      if (otherAmtTv == null) {
        break missingId;
      }

      id = R.id.pageView;
      LinearLayoutCompat pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.profitLayout;
      LinearLayoutCompat profitLayout = rootView.findViewById(id);
      if (profitLayout == null) {
        break missingId;
      }

      id = R.id.resultsLayout;
      LinearLayoutCompat resultsLayout = rootView.findViewById(id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.runDevNumTv;
      AppCompatTextView runDevNumTv = rootView.findViewById(id);
      if (runDevNumTv == null) {
        break missingId;
      }

      id = R.id.standardMerTv;
      AppCompatTextView standardMerTv = rootView.findViewById(id);
      if (standardMerTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The included title bar is found as a plain View first, so a missing include is reported
      // through the same error path as any other view.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include root is found, before the remaining
      // lookups, so it is built even if a later lookup fails.
      MainFmTitleLayoutBinding binding_titleBar = MainFmTitleLayoutBinding.bind(titleBar);

      id = R.id.totalAgentTv;
      AppCompatTextView totalAgentTv = rootView.findViewById(id);
      if (totalAgentTv == null) {
        break missingId;
      }

      id = R.id.totalDevTv;
      AppCompatTextView totalDevTv = rootView.findViewById(id);
      if (totalDevTv == null) {
        break missingId;
      }

      id = R.id.totalMerTv;
      AppCompatTextView totalMerTv = rootView.findViewById(id);
      if (totalMerTv == null) {
        break missingId;
      }

      // findViewById infers its return type from this variable. If the view at this ID is not a
      // TextView, the assignment throws a ClassCastException rather than reaching the null check.
      id = R.id.totalProfitTv;
      TextView totalProfitTv = rootView.findViewById(id);
      if (totalProfitTv == null) {
        break missingId;
      }

      id = R.id.totalTradeAmtTv;
      AppCompatTextView totalTradeAmtTv = rootView.findViewById(id);
      if (totalTradeAmtTv == null) {
        break missingId;
      }

      id = R.id.totalTradeTimesTv;
      AppCompatTextView totalTradeTimesTv = rootView.findViewById(id);
      if (totalTradeTimesTv == null) {
        break missingId;
      }

      id = R.id.tradeProfitAmtTv;
      AppCompatTextView tradeProfitAmtTv = rootView.findViewById(id);
      if (tradeProfitAmtTv == null) {
        break missingId;
      }

      id = R.id.vipCardsDetailContainer1;
      LinearLayoutCompat vipCardsDetailContainer1 = rootView.findViewById(id);
      if (vipCardsDetailContainer1 == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      LinearLayoutCompat vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vipLevel1Layout;
      LinearLayoutCompat vipLevel1Layout = rootView.findViewById(id);
      if (vipLevel1Layout == null) {
        break missingId;
      }

      id = R.id.vipLevel1NumTv;
      AppCompatTextView vipLevel1NumTv = rootView.findViewById(id);
      if (vipLevel1NumTv == null) {
        break missingId;
      }

      id = R.id.vipLevel2Layout;
      LinearLayoutCompat vipLevel2Layout = rootView.findViewById(id);
      if (vipLevel2Layout == null) {
        break missingId;
      }

      id = R.id.vipLevel2NumTv;
      AppCompatTextView vipLevel2NumTv = rootView.findViewById(id);
      if (vipLevel2NumTv == null) {
        break missingId;
      }

      id = R.id.vipProfitAmtTv;
      AppCompatTextView vipProfitAmtTv = rootView.findViewById(id);
      if (vipProfitAmtTv == null) {
        break missingId;
      }

      // The root is cast to QMUIFrameLayout here. A root of any other type makes this cast throw a
      // ClassCastException even though all the child lookups succeeded.
      return new FragmentMain2Binding((QMUIFrameLayout) rootView, activityProfitAmtTv,
          activityTimesTv, labelVipLevel1, labelVipLevel2, mPullRefreshLayout,
          mobileDataProfitLayout, otherAmtTv, pageView, profitLayout, resultsLayout, runDevNumTv,
          standardMerTv, binding_titleBar, totalAgentTv, totalDevTv, totalMerTv, totalProfitTv,
          totalTradeAmtTv, totalTradeTimesTv, tradeProfitAmtTv, vipCardsDetailContainer1, vipLayout,
          vipLevel1Layout, vipLevel1NumTv, vipLevel2Layout, vipLevel2NumTv, vipProfitAmtTv);
    }
    // Resolves the numeric ID to a name of the form "<package>:id/<entry>", so the message points
    // to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type as a null view
    // dereference, but with the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
