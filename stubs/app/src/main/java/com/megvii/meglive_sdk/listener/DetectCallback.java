// Stands in for megvii MegLive's DetectCallback (face check SDK, not served here).
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {
    void onDetectFinish(String token, int errorCode, String errorMessage, String data);
}
