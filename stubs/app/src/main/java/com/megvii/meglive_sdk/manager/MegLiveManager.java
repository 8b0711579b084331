// Stands in for megvii MegLive's MegLiveManager (face check SDK, not served here): there is no camera face check on
// this device, so the check is plain: preparing succeeds (1000) and detecting passes, handing back the token and a
// placeholder result for the server to verify; callbacks on the main thread.
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

public class MegLiveManager {
    private static final MegLiveManager INSTANCE = new MegLiveManager();
    private static final int OK = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String token;

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void setManifestPack(Context context, String packageName) {
    }

    public void preDetect(Context context, String token, String language, String host, PreCallback callback) {
        this.token = token;
        handler.post(() -> {
            callback.onPreStart();
            callback.onPreFinish(token, OK, "");
        });
    }

    public void setVerticalDetectionType(int type) {
    }

    public void startDetect(DetectCallback callback) {
        handler.post(() -> callback.onDetectFinish(token, OK, "", "stand-in:" + token));
    }
}
