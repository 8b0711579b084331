// Stands in for Baidu location's BDAbstractLocationListener (location SDK, not served here), for pos's LocationProvider.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
