// Stand-in for the Umeng share SDK's utils.Log, written from the project's caller (AppUtils):
// passes to android.util.Log.
package com.umeng.socialize.utils;

public class Log {
    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, msg, tr);
    }
}
