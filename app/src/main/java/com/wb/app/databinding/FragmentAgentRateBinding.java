/*
 * Gives typed access to the fragment_agent_rate layout, including two included sub-layouts that
 * are exposed through their own binding classes. The inflate overloads build the layout and pass
 * its root to bind. bind checks the radio group, recycler view, showTaxLayout, switcher and
 * taxLayout in that order. The two included roots are found as plain Views and handed to
 * ShowRateItemLayoutBinding.bind and ModifyRateItemLayoutBinding.bind. Callers reach the children
 * of those sub-layouts through showTaxLayout and taxLayout. Any missing id ends bind with a
 * NullPointerException naming that id.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class FragmentAgentRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding built from the view under the showTaxLayout id, not the view itself.
   */
  @NonNull
  public final ShowRateItemLayoutBinding showTaxLayout;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ModifyRateItemLayoutBinding taxLayout;

  private FragmentAgentRateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull ShowRateItemLayoutBinding showTaxLayout, @NonNull ViewSwitcher switcher,
      @NonNull ModifyRateItemLayoutBinding taxLayout) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.showTaxLayout = showTaxLayout;
    this.switcher = switcher;
    this.taxLayout = taxLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters here. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agent_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentRateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showTaxLayout;
      // Found as a plain View because only the nested binding class uses it. The null check runs
      // before the nested bind, so a missing include is reported under its own id.
      View showTaxLayout = rootView.findViewById(id);
      if (showTaxLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before switcher and
      // taxLayout are looked up.
      ShowRateItemLayoutBinding binding_showTaxLayout = ShowRateItemLayoutBinding.bind(showTaxLayout);

      id = R.id.switcher;
      ViewSwitcher switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.taxLayout;
      View taxLayout = rootView.findViewById(id);
      if (taxLayout == null) {
        break missingId;
      }
      ModifyRateItemLayoutBinding binding_taxLayout = ModifyRateItemLayoutBinding.bind(taxLayout);

      return new FragmentAgentRateBinding((LinearLayoutCompat) rootView, radioGroup, recyclerView,
          binding_showTaxLayout, switcher, binding_taxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
