// Stand-in for the Baidu location SDK (not served): com.baidu.location.BDAbstractLocationListener, the callback
// that LocationClient hands each fix to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
