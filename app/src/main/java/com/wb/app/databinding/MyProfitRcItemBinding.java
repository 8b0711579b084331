/*
 * Gives typed access to the eight TextViews of the my_profit_rc_item layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands the new root
 * to bind. bind looks up each view by id under that root and passes them, with the root, to the
 * private constructor. If a view is missing, bind throws an exception instead of returning. The
 * object holds only references to views that belong to the root tree and keeps no state of its
 * own.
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

public final class MyProfitRcItemBinding implements ViewBinding {

    /**
     * Outer view of the tree; bind casts the given view to LinearLayout, so a layout whose top
     * element is another type fails with a ClassCastException before any field is set.
     */
    @NonNull

    private final LinearLayout rootView;
    @NonNull

    public final TextView activitiesAmtTv;
    @NonNull

    public final TextView otherAmtTv;
    @NonNull

    public final TextView profitLabelTv;
    @NonNull

    public final TextView timeDayTv;
    @NonNull

    public final TextView timeMonthYearTv;
    @NonNull

    public final TextView totalAmtTv;
    @NonNull

    public final TextView tradeAmtTv;
    @NonNull

    public final TextView vipAmtTv;
    /**
     * Private, so bind is the only way to build an instance, which keeps every field tied to a
     * view found under the same root.
     */
    private MyProfitRcItemBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView activitiesAmtTv,
                                  @NonNull TextView otherAmtTv,
                                  @NonNull TextView profitLabelTv,
                                  @NonNull TextView timeDayTv,
                                  @NonNull TextView timeMonthYearTv,
                                  @NonNull TextView totalAmtTv,
                                  @NonNull TextView tradeAmtTv,
                                  @NonNull TextView vipAmtTv) {
        this.rootView = rootView;
        this.activitiesAmtTv = activitiesAmtTv;
        this.otherAmtTv = otherAmtTv;
        this.profitLabelTv = profitLabelTv;
        this.timeDayTv = timeDayTv;
        this.timeMonthYearTv = timeMonthYearTv;
        this.totalAmtTv = totalAmtTv;
        this.tradeAmtTv = tradeAmtTv;
        this.vipAmtTv = vipAmtTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are not resolved against any
     * container; use the three-argument form when the row's ViewGroup is known.
     */
    @NonNull
    public static MyProfitRcItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving parent lets the inflater build layout params for it even when attachment is left to
     * the caller; with attachToParent true, parent must not be null because addView is called on
     * it.
     */
    @NonNull
    public static MyProfitRcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root as the item view
        // itself; attaching during inflation would return the parent, and bind would then search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.my_profit_rc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in field order, so when several views are missing only the earliest is reported;
     * for example, if otherAmtTv and vipAmtTv are both absent, the message names otherAmtTv.
     */
    @NonNull
    public static MyProfitRcItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.activitiesAmtTv;
            TextView activitiesAmtTv = rootView.findViewById(id);
            if (activitiesAmtTv == null) {
                break missingId;
            }

            id = R.id.otherAmtTv;
            TextView otherAmtTv = rootView.findViewById(id);
            if (otherAmtTv == null) {
                break missingId;
            }

            id = R.id.profitLabelTv;
            TextView profitLabelTv = rootView.findViewById(id);
            if (profitLabelTv == null) {
                break missingId;
            }

            id = R.id.timeDayTv;
            TextView timeDayTv = rootView.findViewById(id);
            if (timeDayTv == null) {
                break missingId;
            }

            id = R.id.timeMonthYearTv;
            TextView timeMonthYearTv = rootView.findViewById(id);
            if (timeMonthYearTv == null) {
                break missingId;
            }

            id = R.id.totalAmtTv;
            TextView totalAmtTv = rootView.findViewById(id);
            if (totalAmtTv == null) {
                break missingId;
            }

            id = R.id.tradeAmtTv;
            TextView tradeAmtTv = rootView.findViewById(id);
            if (tradeAmtTv == null) {
                break missingId;
            }

            id = R.id.vipAmtTv;
            TextView vipAmtTv = rootView.findViewById(id);
            if (vipAmtTv == null) {
                break missingId;
            }

            return new MyProfitRcItemBinding((LinearLayout) rootView, activitiesAmtTv, otherAmtTv,
                    profitLabelTv, timeDayTv, timeMonthYearTv, totalAmtTv, tradeAmtTv, vipAmtTv);
        }
        // id still holds the last id assigned before the break, such as R.id.timeDayTv when the
        // first three lookups succeed and the fourth fails; getResourceName turns it into readable
        // text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
