/*
 * Gives typed, null-checked access to the views of the activity_modify_mer_bank_card layout: two
 * image views, three edit texts, two text views, a button, an inner LinearLayoutCompat and a
 * nested title-bar binding. Both inflate methods inflate that layout and hand the root to bind.
 * bind is also the entry point for a view tree built elsewhere; it finds each view by ID and
 * throws if any is absent. References are set once in the private constructor and never change
 * afterwards.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityModifyMerBankCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView bankCardIv;

    @NonNull
    public final AppCompatEditText bankCardNumEdt;

    @NonNull
    public final LinearLayoutCompat branchNameLayout;

    @NonNull
    public final AppCompatTextView branchNameTv;

    @NonNull
    public final AppCompatImageView idHandIv;

    /**
     * Same object as the root view: bind takes it from the cast root instead of from an ID lookup,
     * so it is never null-checked on its own.
     */
    @NonNull
    public final LinearLayoutCompat pageView;

    @NonNull
    public final AppCompatEditText phoneEdt;

    @NonNull
    public final AppCompatTextView reqVerCodeTv;

    @NonNull
    public final Button submitBtn;

    /**
     * Stored as a CommTopbarNavBlackBinding built from the view under the titleBar ID, not as a
     * plain View.
     */
    @NonNull
    public final CommTopbarNavBlackBinding titleBar;

    @NonNull
    public final AppCompatEditText verCodeEdt;

    /**
     * Private, so instances come only from bind, after every looked-up view has passed its null
     * check.
     */
    private ActivityModifyMerBankCardBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView bankCardIv, @NonNull AppCompatEditText bankCardNumEdt,
            @NonNull LinearLayoutCompat branchNameLayout, @NonNull AppCompatTextView branchNameTv,
            @NonNull AppCompatImageView idHandIv, @NonNull LinearLayoutCompat pageView,
            @NonNull AppCompatEditText phoneEdt, @NonNull AppCompatTextView reqVerCodeTv,
            @NonNull Button submitBtn, @NonNull CommTopbarNavBlackBinding titleBar,
            @NonNull AppCompatEditText verCodeEdt) {
        this.rootView = rootView;
        this.bankCardIv = bankCardIv;
        this.bankCardNumEdt = bankCardNumEdt;
        this.branchNameLayout = branchNameLayout;
        this.branchNameTv = branchNameTv;
        this.idHandIv = idHandIv;
        this.pageView = pageView;
        this.phoneEdt = phoneEdt;
        this.reqVerCodeTv = reqVerCodeTv;
        this.submitBtn = submitBtn;
        this.titleBar = titleBar;
        this.verCodeEdt = verCodeEdt;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyMerBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyMerBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The parent only lets the inflater build
        // layout parameters for the root; attaching, when wanted, is done by addView below.
        View root = inflater.inflate(R.layout.activity_modify_mer_bank_card, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is fixed and the first null result ends it, so only one missing ID is ever
     * reported: if phoneEdt and submitBtn were both absent, the message would name phoneEdt alone.
     */
    @NonNull
    public static ActivityModifyMerBankCardBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported below.
        int id;
        missingId: {
            id = R.id.bankCardIv;
            AppCompatImageView bankCardIv = rootView.findViewById(id);
            if (bankCardIv == null) {
                break missingId;
            }

            id = R.id.bankCardNumEdt;
            AppCompatEditText bankCardNumEdt = rootView.findViewById(id);
            if (bankCardNumEdt == null) {
                break missingId;
            }

            id = R.id.branchNameLayout;
            LinearLayoutCompat branchNameLayout = rootView.findViewById(id);
            if (branchNameLayout == null) {
                break missingId;
            }

            id = R.id.branchNameTv;
            AppCompatTextView branchNameTv = rootView.findViewById(id);
            if (branchNameTv == null) {
                break missingId;
            }

            id = R.id.idHandIv;
            AppCompatImageView idHandIv = rootView.findViewById(id);
            if (idHandIv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a
            // LinearLayoutCompat.
            LinearLayoutCompat pageView = (LinearLayoutCompat) rootView;

            id = R.id.phoneEdt;
            AppCompatEditText phoneEdt = rootView.findViewById(id);
            if (phoneEdt == null) {
                break missingId;
            }

            id = R.id.reqVerCodeTv;
            AppCompatTextView reqVerCodeTv = rootView.findViewById(id);
            if (reqVerCodeTv == null) {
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
            // Built before verCodeEdt is checked, so this nested binding can already exist when
            // bind then throws for a missing verCodeEdt.
            CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

            id = R.id.verCodeEdt;
            AppCompatEditText verCodeEdt = rootView.findViewById(id);
            if (verCodeEdt == null) {
                break missingId;
            }

            return new ActivityModifyMerBankCardBinding((LinearLayoutCompat) rootView, bankCardIv,
                    bankCardNumEdt, branchNameLayout, branchNameTv, idHandIv, pageView, phoneEdt,
                    reqVerCodeTv, submitBtn, binding_titleBar, verCodeEdt);
        }
        // id still holds the ID whose lookup failed, because each step assigns it just before
        // searching; getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
