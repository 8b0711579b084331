/*
 * Holds one process-wide application Context: init keeps the application context of whatever
 * Context it is given and may run only once, and get throws IllegalStateException if called before
 * init.
 */
package com.ixvaza.traditionposxs.component;

import android.content.Context;

public class AppContext {


    private static Context mAppContext;

    public static void init(Context context) {
        if (mAppContext != null) {
            throw new IllegalStateException("set context duplicate");
        }
        mAppContext = context.getApplicationContext();
    }

    public static Context get () {
        if (mAppContext == null) {
            throw new IllegalStateException("forget init?");
        }
        return mAppContext;
    }

}
