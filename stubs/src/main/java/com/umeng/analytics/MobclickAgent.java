// Stand-in for the Umeng analytics SDK's MobclickAgent, written from the project's callers
// (DoctorApplication, ActivitySupport, BaseFragment, AppUtils, the login screens). Nothing is
// reported anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void setDebugMode(boolean debug) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onKillProcess(Context context) {
    }
}
