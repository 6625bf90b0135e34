// Stand-in for the Baidu location SDK's BDLocationListener, written from the project's
// implementation (LocationHelper.LocationReceiver).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
