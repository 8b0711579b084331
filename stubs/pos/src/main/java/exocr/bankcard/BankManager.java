package exocr.bankcard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Stand-in for the exocr bank-card OCR SDK (a vendor jar, not served). OCR is an outside service: this one
 * recognizes nothing, so recognize() reports a failed recognition (code 0, a blank picture) at once.
 * The settings pos makes are kept.
 */
public class BankManager {
    public enum supportOrientations { onlyPortrait, onlyLandscape, allSupport }

    private static final BankManager INSTANCE = new BankManager();
    private View view;
    private boolean showLogo = true;
    private boolean showPhoto = true;
    private boolean autoFlash;
    private supportOrientations recoSupportOrientation = supportOrientations.allSupport;

    public static BankManager getInstance() {
        return INSTANCE;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void showLogo(boolean show) {
        this.showLogo = show;
    }

    public boolean isShowPhoto() {
        return showPhoto;
    }

    public void setShowPhoto(boolean showPhoto) {
        this.showPhoto = showPhoto;
    }

    public boolean isAutoFlash() {
        return autoFlash;
    }

    public void setAutoFlash(boolean autoFlash) {
        this.autoFlash = autoFlash;
    }

    public supportOrientations getRecoSupportOrientation() {
        return recoSupportOrientation;
    }

    public void setRecoSupportOrientation(supportOrientations orientation) {
        this.recoSupportOrientation = orientation;
    }

    public void recognize(DataCallBack callBack, Activity activity) {
        if (callBack != null) callBack.onRecFailed(0, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    }
}
