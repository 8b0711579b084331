/*
 * Base for dialogs whose subclass supplies the layout and wires its views. Every constructor ends
 * in the five-argument one. That constructor sets the content from layoutID(), styles the window,
 * makes the dialog cancelable and calls setView() last. Both hooks run before subclass fields are
 * assigned.
 */
package com.ixvaza.traditionposxs.uikit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.ixvaza.traditionposxs.uikit.R;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        // -2 is WRAP_CONTENT for width and height, and 17 is Gravity.CENTER.
        this(context,R.style.Dialog_Standard,-2,-2,17);
    }

    public BaseDialog(Context context, int width, int height, int gravity) {
        this(context, R.style.Dialog_Standard, width, height, gravity);
    }

    public BaseDialog(Context context, int theme, int width, int height, int gravity) {
        super(context,theme);
        this.setContentView(this.layoutID());
        Window window = this.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        window.setWindowAnimations(R.style.defualt_dilaog_animation);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        attrs.width = width;
        attrs.height = height;
        attrs.gravity = gravity;
        window.setAttributes(attrs);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.setView();
    }

    public abstract int layoutID();

    public abstract void setView();
}
