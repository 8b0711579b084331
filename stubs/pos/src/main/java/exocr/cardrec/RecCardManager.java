// Stand-in for the exocr card-recognition SDK (a vendor jar, not served), the members pos calls. Plain: no camera,
// nothing is recognized; recognize() reports SCAN_FAILED at once, so the caller falls back to typed input.
package exocr.cardrec;

import android.app.Activity;

import exocr.engine.DataCallBack;

public class RecCardManager {
    public enum scanMode { IMAGEMODE_HIGH, IMAGEMODE_LOW }

    public enum cardType { EXOCRCardTypeIDCARD }

    private static final RecCardManager INSTANCE = new RecCardManager();
    private scanMode mode = scanMode.IMAGEMODE_LOW;

    public static RecCardManager getInstance() {
        return INSTANCE;
    }

    public void setShowLogo(boolean show) {
    }

    public void setShowPhoto(boolean show) {
    }

    public scanMode getScanMode() {
        return mode;
    }

    public void setScanMode(scanMode mode) {
        this.mode = mode;
    }

    public void recognize(DataCallBack callBack, Activity activity, cardType type) {
        callBack.onRecFailed(Status.SCAN_FAILED, null);
    }
}
