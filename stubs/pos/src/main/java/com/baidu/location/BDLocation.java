// Stands in for Baidu location's BDLocation (location SDK, not served here): a fix or its failure type.
package com.baidu.location;

public class BDLocation {
    public static final int TypeServerError = 167;
    private int locType;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }
}
