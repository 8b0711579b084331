/*
 * Gives typed access to the views of the my_results_rc_item layout: ten TextViews, two Guidelines
 * and one LinearLayoutCompat under a LinearLayout root. Both inflate overloads create the view
 * tree and pass its root to bind. bind resolves each child by id in a fixed order and only then
 * calls the private constructor, so an instance is created only when every lookup succeeds. A
 * failed lookup stops binding at once and throws an exception naming the missing id. Besides these
 * references, the class keeps no data and no listeners.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class MyResultsRcItemBinding implements ViewBinding {
    /**
     * The cast in bind fixes this as a LinearLayout, so changing the layout's top element means
     * changing this field's type as well.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView activityTimesTv;
    /**
     * Guidelines are ConstraintLayout helpers that take part only in positioning, but bind still
     * requires them, so removing either one from the layout makes binding fail.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final TextView newAgentsNumTv;
    @NonNull
    public final TextView newMerNumTv;
    @NonNull
    public final TextView reachMerNumTv;
    @NonNull
    public final TextView runDevNumTv;
    @NonNull
    public final TextView timeDayTv;
    @NonNull
    public final TextView timeMonthYearTv;
    @NonNull
    public final TextView totalAmtTv;
    /**
     * Kept as a container view rather than a text view, so callers can change the visibility of,
     * or add children to, the group that holds the two vipLevel TextViews or other content.
     */
    @NonNull
    public final LinearLayoutCompat vipCardsDetailContainer1;
    @NonNull
    public final TextView vipLevel1NumTv;
    @NonNull
    public final TextView vipLevel2NumTv;

    /**
     * Private and only called from bind, once all thirteen children have been found, so no field
     * is ever null.
     */
    private MyResultsRcItemBinding(@NonNull LinearLayout rootView, @NonNull TextView activityTimesTv,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull TextView newAgentsNumTv, @NonNull TextView newMerNumTv,
            @NonNull TextView reachMerNumTv, @NonNull TextView runDevNumTv,
            @NonNull TextView timeDayTv, @NonNull TextView timeMonthYearTv,
            @NonNull TextView totalAmtTv, @NonNull LinearLayoutCompat vipCardsDetailContainer1,
            @NonNull TextView vipLevel1NumTv, @NonNull TextView vipLevel2NumTv) {
        this.rootView = rootView;
        this.activityTimesTv = activityTimesTv;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.newAgentsNumTv = newAgentsNumTv;
        this.newMerNumTv = newMerNumTv;
        this.reachMerNumTv = reachMerNumTv;
        this.runDevNumTv = runDevNumTv;
        this.timeDayTv = timeDayTv;
        this.timeMonthYearTv = timeMonthYearTv;
        this.totalAmtTv = totalAmtTv;
        this.vipCardsDetailContainer1 = vipCardsDetailContainer1;
        this.vipLevel1NumTv = vipLevel1NumTv;
        this.vipLevel2NumTv = vipLevel2NumTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are dropped; in a list, use the
     * three-argument form with the list as parent and attachToParent false.
     */
    @NonNull
    public static MyResultsRcItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, because the row is added to it with
     * addView after inflation.
     */
    @NonNull
    public static MyResultsRcItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is the row root; adding it afterwards
        // by hand keeps bind working on that root rather than on the parent.
        View root = inflater.inflate(R.layout.my_results_rc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById looks through rootView and everything below it, so the ids must exist
     * somewhere in that subtree, not only as direct children.
     */
    @NonNull
    public static MyResultsRcItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            TextView activityTimesTv;
            id = R.id.activityTimesTv;
            activityTimesTv = rootView.findViewById(id);
            if (activityTimesTv == null) {
                break missingId;
            }

            // The generic findViewById infers the Guideline type from the local variable, so a
            // view with this id but of another class would throw a ClassCastException here instead
            // of leading to the missing-view path.
            Guideline guideline1;
            id = R.id.guideline1;
            guideline1 = rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            Guideline guideline2;
            id = R.id.guideline2;
            guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            TextView newAgentsNumTv;
            id = R.id.newAgentsNumTv;
            newAgentsNumTv = rootView.findViewById(id);
            if (newAgentsNumTv == null) {
                break missingId;
            }

            TextView newMerNumTv;
            id = R.id.newMerNumTv;
            newMerNumTv = rootView.findViewById(id);
            if (newMerNumTv == null) {
                break missingId;
            }

            TextView reachMerNumTv;
            id = R.id.reachMerNumTv;
            reachMerNumTv = rootView.findViewById(id);
            if (reachMerNumTv == null) {
                break missingId;
            }

            TextView runDevNumTv;
            id = R.id.runDevNumTv;
            runDevNumTv = rootView.findViewById(id);
            if (runDevNumTv == null) {
                break missingId;
            }

            TextView timeDayTv;
            id = R.id.timeDayTv;
            timeDayTv = rootView.findViewById(id);
            if (timeDayTv == null) {
                break missingId;
            }

            TextView timeMonthYearTv;
            id = R.id.timeMonthYearTv;
            timeMonthYearTv = rootView.findViewById(id);
            if (timeMonthYearTv == null) {
                break missingId;
            }

            TextView totalAmtTv;
            id = R.id.totalAmtTv;
            totalAmtTv = rootView.findViewById(id);
            if (totalAmtTv == null) {
                break missingId;
            }

            // Same typing rule as above: the element with this id must be a LinearLayoutCompat or
            // a subclass of it.
            LinearLayoutCompat vipCardsDetailContainer1;
            id = R.id.vipCardsDetailContainer1;
            vipCardsDetailContainer1 = rootView.findViewById(id);
            if (vipCardsDetailContainer1 == null) {
                break missingId;
            }

            TextView vipLevel1NumTv;
            id = R.id.vipLevel1NumTv;
            vipLevel1NumTv = rootView.findViewById(id);
            if (vipLevel1NumTv == null) {
                break missingId;
            }

            TextView vipLevel2NumTv;
            id = R.id.vipLevel2NumTv;
            vipLevel2NumTv = rootView.findViewById(id);
            if (vipLevel2NumTv == null) {
                break missingId;
            }

            return new MyResultsRcItemBinding((LinearLayout) rootView, activityTimesTv, guideline1,
                    guideline2, newAgentsNumTv, newMerNumTv, reachMerNumTv, runDevNumTv,
                    timeDayTv, timeMonthYearTv, totalAmtTv, vipCardsDetailContainer1, vipLevel1NumTv,
                    vipLevel2NumTv);
        }
        // Reached only through a break; id then equals the failed lookup's id, for example
        // R.id.runDevNumTv when the first six views were found and the seventh was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
