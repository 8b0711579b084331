/*
 * Verbose and info log wrappers that check a switch in one shared static Config before calling
 * android.util.Log.
 */
package com.ixvaza.traditionposxs.component.util;

import android.util.Log;

/**
 * 日志：开关关闭时不打印
 */
public class LogUtils {

    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static void v(String tag, String msg) {
        if (CONFIG.isLogSwitch()) Log.v(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (CONFIG.isLogSwitch()) Log.i(tag, msg);
    }

    public static class Config {
        /**
         * Logging is on until setLogSwitch(false) is called on the shared config.
         */
        private boolean logSwitch = true;

        public boolean isLogSwitch() {
            return logSwitch;
        }

        public void setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
        }
    }
}
