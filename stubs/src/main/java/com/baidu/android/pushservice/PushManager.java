// Stand-in for the Baidu push SDK's PushManager, written from the project's caller
// (MyPushMessageReceiver). No push service runs, so stopping it does nothing.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    public static void stopWork(Context context) {
    }
}
