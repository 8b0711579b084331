/*
 * Process-wide singleton that keeps a stack of open activities so one class, or all of them, can
 * be finished from anywhere. Entries that are finishing or destroyed are pruned when an activity
 * is added and during finishActivity, so stale entries do not build up.
 */
package com.ixvaza.traditionposxs.component.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 打开的 Activity 栈
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Removal goes through the iterator because removing from the Stack inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a == null || a.isFinishing() || a.isDestroyed()) {
                it.remove();
            }
        }
        activityStack.add(activity);
    }

    /** 结束栈中该类的 Activity */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity != null && activity.getClass() == cls && !activity.isFinishing()) {
                activity.finish();
            }
            // An activity finished just above now reports isFinishing, so it is dropped in the
            // same pass.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
