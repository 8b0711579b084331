// Stand-in for the exocr recognition engine (a vendor jar, not served): the outcome callbacks of a card scan.
package exocr.engine;

import android.graphics.Bitmap;
import android.os.Parcelable;

import exocr.cardrec.CardInfo;
import exocr.cardrec.Status;

public interface DataCallBack {
    void onRecSuccess(Status status, CardInfo cardInfo);

    void onRecFailed(Status status, Bitmap bitmap);

    void onRecCanceled(Status status);

    void onCameraDenied();

    void onRecParticularSuccess(Status status, Parcelable parcelable);
}
