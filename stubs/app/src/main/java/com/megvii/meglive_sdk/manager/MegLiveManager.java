// Stands in for megvii MegLive's MegLiveManager (face check SDK, not served here): there is no face
// check on this device, so preparing and detecting report a failure to the callback, on the main thread.
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

public class MegLiveManager {
    private static final MegLiveManager INSTANCE = new MegLiveManager();
    private static final int NOT_AVAILABLE = 2000;
    private static final String NOT_AVAILABLE_MESSAGE = "本设备不支持活体检测";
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
            callback.onPreFinish(token, NOT_AVAILABLE, NOT_AVAILABLE_MESSAGE);
        });
    }

    public void setVerticalDetectionType(int type) {
    }

    public void startDetect(DetectCallback callback) {
        handler.post(() -> callback.onDetectFinish(token, NOT_AVAILABLE, NOT_AVAILABLE_MESSAGE, ""));
    }
}
