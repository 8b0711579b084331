// Stand-in for the exocr card-recognition SDK (a vendor jar, not served): the outcome of a scan.
package exocr.cardrec;

public enum Status {
    SCAN_SUCCESS, SCAN_FAILED, SCAN_CANCELED
}
