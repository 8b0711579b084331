// Stands in for QMUI arch 2.x QMUIFragment (com.qmuiteam:arch, not served here): an androidx Fragment
// whose view comes from onCreateView(), started and popped through its QMUIFragmentActivity.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    protected abstract View onCreateView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }

    public QMUIFragmentActivity getBaseFragmentActivity() {
        return getActivity() instanceof QMUIFragmentActivity ? (QMUIFragmentActivity) getActivity() : null;
    }

    public int startFragment(QMUIFragment fragment) {
        QMUIFragmentActivity activity = getBaseFragmentActivity();
        return activity != null ? activity.startFragment(fragment) : -1;
    }

    protected void popBackStack() {
        QMUIFragmentActivity activity = getBaseFragmentActivity();
        if (activity != null) {
            activity.popBackStack();
        }
    }

    /** Back key while this fragment is on top of its activity. */
    protected void onBackPressed() {
        popBackStack();
    }
}
