// Stand-in for the Baidu location SDK's BDLocation, written from the project's callers
// (LocationHelper, LocationCallback, AddPeerActivity), which only receive it: a fix with
// coordinates and an address. The stand-in LocationClient delivers no fix, so none is ever made.
package com.baidu.location;

public abstract class BDLocation {
    public abstract double getLatitude();

    public abstract double getLongitude();

    public abstract String getAddrStr();
}
