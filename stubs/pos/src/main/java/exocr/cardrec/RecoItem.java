// Stand-in for the exocr card-recognition SDK (a vendor jar, not served): one recognized field.
package exocr.cardrec;

public class RecoItem {
    public String KeyWord;
    public String OCRText;
}
