package exocr.bankcard;

import android.graphics.Bitmap;

/** Stand-in for the exocr bank-card OCR SDK (a vendor jar, not served): the recognition outcome. */
public interface DataCallBack {
    void onRecSuccess(int code, EXBankCardInfo info);

    void onRecFailed(int code, Bitmap bitmap);

    void onRecCanceled(int code);

    void onCameraDenied();
}
