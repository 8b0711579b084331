/*
 * Lets the frame layout apply only the bottom system-window inset to its children. Both the legacy
 * fitSystemWindows path and the WindowInsets path record the left, top and right insets into
 * mInsets. They then zero those three sides and hand the rest to FrameLayout, so only the bottom
 * bar gets padded.
 */
package com.wb.app.main

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class InsetsFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds left, top and right in slots 0 to 2, overwritten on every inset dispatch; slot 3 is
     * never written.
     */
    private val mInsets = IntArray(4)
    override fun fitSystemWindows(insets: Rect?): Boolean {
        this.mInsets[0] = insets?.left ?: 0
        this.mInsets[1] = insets?.top ?: 0
        this.mInsets[2] = insets?.right ?: 0
        insets?.left = 0
        insets?.top = 0
        insets?.right = 0
        return super.fitSystemWindows(insets)
    }

    //消费左、上、右的系统窗口边距，只保留底部
    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets? {
        var new = insets
        // Below API 20 the insets come back unchanged and the superclass is not called, so this
        // path does no consuming there.
        if (Build.VERSION.SDK_INT >= 20) {
            this.mInsets[0] = insets?.systemWindowInsetLeft ?: 0
            this.mInsets[1] = insets?.systemWindowInsetTop ?: 0
            this.mInsets[2] = insets?.systemWindowInsetRight ?: 0
            val bottom = insets?.systemWindowInsetBottom ?: 0
            new = super.onApplyWindowInsets(
                insets?.replaceSystemWindowInsets(
                    0, 0,
                    0, bottom
                )
            )
        }
        return new
    }
}
