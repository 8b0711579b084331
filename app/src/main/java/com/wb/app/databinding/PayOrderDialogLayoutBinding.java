/*
 * Gives typed access to the views of pay_order_dialog_layout: a Button, two AppCompatTextViews, an
 * AppCompatImageView and a RecyclerView under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind finds each child by id, in declaration order, and constructs the
 * binding only if all five are present. The class sets no text, listeners or adapters; it only
 * holds the references for other code to use.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class PayOrderDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button agreeBtn;
    @NonNull
    public final AppCompatTextView amtTv;
    @NonNull
    public final AppCompatImageView closeIv;
    @NonNull
    public final AppCompatTextView orderTypeTxtTv;
    /**
     * bind only finds this list; no adapter or layout manager is set here, so whoever uses the
     * binding must set both before items can show.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so every instance comes from bind, with all five children found under one root.
     */
    private PayOrderDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button agreeBtn,
            @NonNull AppCompatTextView amtTv, @NonNull AppCompatImageView closeIv,
            @NonNull AppCompatTextView orderTypeTxtTv, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.agreeBtn = agreeBtn;
        this.amtTv = amtTv;
        this.closeIv = closeIv;
        this.orderTypeTxtTv = orderTypeTxtTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayOrderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the view is added to it after
     * inflation.
     */
    @NonNull
    public static PayOrderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that root is the dialog's own LinearLayout; bind then casts that
        // view and not the parent.
        View root = inflater.inflate(R.layout.pay_order_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the checks decides which id is reported: when agreeBtn and recyclerView are
     * both missing, only agreeBtn is named.
     */
    @NonNull
    public static PayOrderDialogLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            Button agreeBtn;
            id = R.id.agreeBtn;
            agreeBtn = rootView.findViewById(id);
            if (agreeBtn == null) {
                break missingId;
            }

            AppCompatTextView amtTv;
            id = R.id.amtTv;
            amtTv = rootView.findViewById(id);
            if (amtTv == null) {
                break missingId;
            }

            AppCompatImageView closeIv;
            id = R.id.closeIv;
            closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            AppCompatTextView orderTypeTxtTv;
            id = R.id.orderTypeTxtTv;
            orderTypeTxtTv = rootView.findViewById(id);
            if (orderTypeTxtTv == null) {
                break missingId;
            }

            RecyclerView recyclerView;
            id = R.id.recyclerView;
            recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new PayOrderDialogLayoutBinding((LinearLayout) rootView, agreeBtn, amtTv,
                    closeIv, orderTypeTxtTv, recyclerView);
        }
        // id equals the lookup that failed, because every earlier id was overwritten by the next
        // assignment only after its view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
