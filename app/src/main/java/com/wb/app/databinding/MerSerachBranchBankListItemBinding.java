/*
 * Binds a branch bank list row: a LinearLayout root with a single TextView for the branch name.
 * inflate creates the row and calls bind, which performs one lookup and either builds the binding
 * or throws naming that id.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MerSerachBranchBankListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView branchNameTv;

  private MerSerachBranchBankListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branchNameTv) {
    this.rootView = rootView;
    this.branchNameTv = branchNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerSerachBranchBankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerSerachBranchBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mer_serach_branch_bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerSerachBranchBankListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.branchNameTv;
      TextView branchNameTv = rootView.findViewById(id);
      if (branchNameTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row's root is not a LinearLayout.
      return new MerSerachBranchBankListItemBinding((LinearLayout) rootView, branchNameTv);
    }
    // Only branchNameTv can be missing, so the message always names R.id.branchNameTv in its full
    // resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
