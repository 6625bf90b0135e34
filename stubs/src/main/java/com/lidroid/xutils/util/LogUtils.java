/*
 * Stand-in for xUtils 2's LogUtils (no registry serves xUtils), written from the project's callers:
 * android.util.Log tagged with the calling class.
 */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

	private LogUtils() {
	}

	private static String callerTag() {
		StackTraceElement caller = new Throwable().getStackTrace()[2];
		String className = caller.getClassName();
		return className.substring(className.lastIndexOf('.') + 1);
	}

	public static void d(String content) {
		Log.d(callerTag(), String.valueOf(content));
	}

	public static void e(String content, Throwable tr) {
		Log.e(callerTag(), String.valueOf(content), tr);
	}
}
