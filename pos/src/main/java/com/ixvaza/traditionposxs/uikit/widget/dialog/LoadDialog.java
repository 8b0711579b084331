/*
 * Shows a non-cancelable dialog holding only a centered ProgressBar, at most one per Activity,
 * tracked in a static weak map keyed by that Activity. show and dismiss must get the same
 * Activity; the map entry is also dropped when the dialog's content view detaches from its window.
 */
package com.ixvaza.traditionposxs.uikit.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.WeakHashMap;

/**
 * 请求中的加载框，每个 Activity 一个
 */
public class LoadDialog {

    /**
     * Weak keys let a finished Activity be collected even if dismiss was never called for it.
     */
    private static final WeakHashMap<Activity, Dialog> DIALOGS = new WeakHashMap<>();

    public static void show(final Activity activity) {
        if (activity == null || activity.isFinishing() || DIALOGS.containsKey(activity)) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        FrameLayout layout = new FrameLayout(activity);
        layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removes the entry only if it still maps to this dialog, so a newer dialog for
                // the same Activity stays tracked.
                if (DIALOGS.get(activity) == dialog) {
                    DIALOGS.remove(activity);
                }
            }
        });
        layout.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
        DIALOGS.put(activity, dialog);
    }

    public static void dismiss(Activity activity) {
        Dialog dialog = DIALOGS.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
