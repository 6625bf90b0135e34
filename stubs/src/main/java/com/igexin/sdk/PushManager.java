// Stand-in for the Getui (igexin) push SDK's PushManager, written from the project's callers
// (PushUtil, ActivitySupport, BaseFragment). No push service: it only remembers whether push was
// switched on.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean pushOn;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        pushOn = true;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }
}
