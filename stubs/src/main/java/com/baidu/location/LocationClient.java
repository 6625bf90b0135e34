// Stand-in for the Baidu location SDK's LocationClient, written from the project's caller
// (LocationHelper). There is no location service: the client keeps its option and whether it was
// started, and a request delivers no fix, so its listeners are never called.
package com.baidu.location;

import android.content.Context;

public class LocationClient {
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** No fix is ever delivered, so the listener is not kept. */
    public void registerLocationListener(BDLocationListener listener) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** No location service answers, so no fix is delivered. */
    public void requestLocation() {
    }
}
