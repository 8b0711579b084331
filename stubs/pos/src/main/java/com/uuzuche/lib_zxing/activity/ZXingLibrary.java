package com.uuzuche.lib_zxing.activity;

import android.content.Context;

/**
 * Stand-in for lib_zxing (cn.yipianfengye.android:zxing-library, jcenter only): its set-up call.
 * It reads the screen size for the camera preview; the camera part here is plain, so there is nothing to set up.
 */
public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
