package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Stand-in for lib_zxing (jcenter only): the members pos calls. setFragmentArgs gives the capture fragment the
 * layout it shows in place of the library's own.
 */
public class CodeUtils {
    public static final String LAYOUT_ID = "layout_id";

    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment == null || layoutId == -1) return;
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /** The outcome of a scan. */
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
