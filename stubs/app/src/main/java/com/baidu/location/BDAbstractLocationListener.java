// Stands in for Baidu location's BDAbstractLocationListener (location SDK, not served here).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
