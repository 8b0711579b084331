// Stand-in for the exocr card-recognition SDK (a vendor jar, not served): what a scan recognized (page 1 = ID front).
package exocr.cardrec;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class CardInfo {
    public int pageType;
    public List<RecoItem> itemArray = new ArrayList<>();
    public Bitmap cardImg;
}
