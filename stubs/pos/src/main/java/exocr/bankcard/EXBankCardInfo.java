package exocr.bankcard;

import android.graphics.Bitmap;

/** Stand-in for the exocr bank-card OCR SDK (a vendor jar, not served): a recognized card (number, picture). */
public class EXBankCardInfo {
    public String strNumbers;
    public Bitmap fullImage;
}
