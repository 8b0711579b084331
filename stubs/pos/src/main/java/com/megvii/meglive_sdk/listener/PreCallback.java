// Stand-in for the Megvii MegLive SDK (not served here): pre-detect callback, the members LivingBodyActivity uses.
package com.megvii.meglive_sdk.listener;

public interface PreCallback {
    void onPreStart();

    void onPreFinish(String token, int errorCode, String errorMessage);
}
