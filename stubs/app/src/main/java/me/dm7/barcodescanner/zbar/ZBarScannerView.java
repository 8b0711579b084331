// Stands in for ZBar's scanner view (me.dm7.barcodescanner:zbar): the real one runs the camera and ZBar's native
// decoder (libzbarjni, Android builds only), which can't load here. This view shows nothing and never scans:
// startCamera/stopCamera do nothing, and no result reaches the handler unless the handler is called.
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZBarScannerView extends FrameLayout {
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public ZBarScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** No camera here: nothing starts. */
    public void startCamera() {
    }

    public void stopCamera() {
    }
}
