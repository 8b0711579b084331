// Stand-in for the Megvii MegLive SDK (not served here): detection callback, the members LivingBodyActivity uses.
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {
    void onDetectFinish(String token, int errorCode, String message, String data);
}
