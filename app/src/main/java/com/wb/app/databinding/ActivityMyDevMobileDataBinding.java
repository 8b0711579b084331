/*
 * Gives typed, null-checked access to the views of the activity_my_dev_mobile_data layout: five
 * text views, an image view, a nested LinearLayoutCompat and a title-bar binding. The inflate
 * methods inflate that layout and delegate to bind, which also wraps a view tree made elsewhere.
 * bind resolves each view by ID and, at the first one it cannot find, throws with that ID in the
 * message. Fields are final and set only through the private constructor.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class ActivityMyDevMobileDataBinding implements ViewBinding {
    /**
     * Returned by getRoot; comes from casting the view given to bind, which throws
     * ClassCastException unless it is a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView createOrderTv;

    @NonNull
    public final AppCompatTextView endTimeTv;

    @NonNull
    public final AppCompatTextView mobileDataNameTv;

    @NonNull
    public final AppCompatImageView noticeCloseIv;

    @NonNull
    public final LinearLayoutCompat noticeLayout;

    @NonNull
    public final AppCompatTextView noticeTxtTv;

    @NonNull
    public final AppCompatTextView priceTv;

    @NonNull
    public final CommTopbarNavBlackBinding titleBar;

    /**
     * Private, so a binding exists only after bind has found every view it receives.
     */
    private ActivityMyDevMobileDataBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView createOrderTv, @NonNull AppCompatTextView endTimeTv,
            @NonNull AppCompatTextView mobileDataNameTv, @NonNull AppCompatImageView noticeCloseIv,
            @NonNull LinearLayoutCompat noticeLayout, @NonNull AppCompatTextView noticeTxtTv,
            @NonNull AppCompatTextView priceTv, @NonNull CommTopbarNavBlackBinding titleBar) {
        this.rootView = rootView;
        this.createOrderTv = createOrderTv;
        this.endTimeTv = endTimeTv;
        this.mobileDataNameTv = mobileDataNameTv;
        this.noticeCloseIv = noticeCloseIv;
        this.noticeLayout = noticeLayout;
        this.noticeTxtTv = noticeTxtTv;
        this.priceTv = priceTv;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDevMobileDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDevMobileDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only informs the layout parameters of the root; the inflater is
        // never told to attach it.
        View root = inflater.inflate(R.layout.activity_my_dev_mobile_data, parent, false);
        // attachToParent true with a null parent fails inside this branch, since addView is called
        // on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDevMobileDataBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported below.
        int id;
        // Lookups follow field order; for example, if noticeCloseIv and priceTv are both missing,
        // the break happens at noticeCloseIv and priceTv is never searched.
        missingId: {
            id = R.id.createOrderTv;
            AppCompatTextView createOrderTv = rootView.findViewById(id);
            if (createOrderTv == null) {
                break missingId;
            }

            id = R.id.endTimeTv;
            AppCompatTextView endTimeTv = rootView.findViewById(id);
            if (endTimeTv == null) {
                break missingId;
            }

            id = R.id.mobileDataNameTv;
            AppCompatTextView mobileDataNameTv = rootView.findViewById(id);
            if (mobileDataNameTv == null) {
                break missingId;
            }

            id = R.id.noticeCloseIv;
            AppCompatImageView noticeCloseIv = rootView.findViewById(id);
            if (noticeCloseIv == null) {
                break missingId;
            }

            id = R.id.noticeLayout;
            LinearLayoutCompat noticeLayout = rootView.findViewById(id);
            if (noticeLayout == null) {
                break missingId;
            }

            id = R.id.noticeTxtTv;
            AppCompatTextView noticeTxtTv = rootView.findViewById(id);
            if (noticeTxtTv == null) {
                break missingId;
            }

            id = R.id.priceTv;
            AppCompatTextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // Created only after every other view was found, since titleBar is the last lookup.
            CommTopbarNavBlackBinding binding_titleBar = CommTopbarNavBlackBinding.bind(titleBar);

            // Reached only when all eight lookups succeed; the root cast here is the only type
            // check on the root view.
            return new ActivityMyDevMobileDataBinding((LinearLayoutCompat) rootView, createOrderTv,
                    endTimeTv, mobileDataNameTv, noticeCloseIv, noticeLayout, noticeTxtTv, priceTv,
                    binding_titleBar);
        }
        // id holds the failing ID at the break; getResourceName renders it as package:type/entry
        // and throws Resources.NotFoundException if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
