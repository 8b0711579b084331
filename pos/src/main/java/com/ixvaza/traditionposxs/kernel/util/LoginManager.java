/*
 * Process-wide singleton that writes a logged-in user's data into UserPreference, clears it again
 * on logout, and shuts the app down.
 */
package com.ixvaza.traditionposxs.kernel.util;

import android.content.Context;

import com.ixvaza.traditionposxs.component.AppContext;
import com.ixvaza.traditionposxs.component.util.ActivityManager;
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference;
import com.ixvaza.traditionposxs.kernel.data.storage.bean.User;

public class LoginManager {
    private static LoginManager mInstance;

    /**
     * Checks for an instance both before and after taking the lock on the ActivityManager class
     * object, so the lock is only taken while no instance exists yet.
     */
    public static LoginManager getInstance() {
        if (mInstance == null) {
            synchronized (ActivityManager.class) {
                if (mInstance == null) {
                    mInstance = new LoginManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Finishes all tracked activities, asks the system to kill this package's background
     * processes, then ends the VM with System.exit(0); any exception is swallowed, so a failing
     * step skips every step after it.
     */
    public void appExit() {
        try {
            Context context = AppContext.get().getApplicationContext();
            ActivityManager.getInstance().finishAllActivity();
            android.app.ActivityManager am = (android.app.ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE));
            am.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the whole user plus its token, id, full name (as user name) and getUserName value (as
     * phone); if user is null or a write throws, the remaining writes are skipped and the error is
     * only printed.
     */
    public void putUserInfo(User user) {
        try {
            UserPreference.putUser(user);
            UserPreference.putToken(user.getToken());
            UserPreference.putUID(user.getId());
            UserPreference.putUserName(user.getFullName());
            UserPreference.putPhone(user.getUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loginOut() {
        UserPreference.clearUserInfo();
    }
}
