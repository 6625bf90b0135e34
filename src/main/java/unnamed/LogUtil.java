package unnamed;

import android.util.Log;

/**
 * Debug logging, tagged with the calling class: log and debug write at debug level, info at info
 * level, logError at error level; trace writes the calling method's name.
 */
public class LogUtil {

	private static StackTraceElement caller() {
		return new Throwable().getStackTrace()[2];
	}

	private static String tag(StackTraceElement caller) {
		String className = caller.getClassName();
		return className.substring(className.lastIndexOf('.') + 1);
	}

	public static void log(Object message) {
		Log.d(tag(caller()), String.valueOf(message));
	}

	public static void debug(Object message) {
		Log.d(tag(caller()), String.valueOf(message));
	}

	public static void info(Object message) {
		Log.i(tag(caller()), String.valueOf(message));
	}

	public static void logError(Object message) {
		Log.e(tag(caller()), String.valueOf(message));
	}

	public static void trace() {
		StackTraceElement caller = caller();
		Log.d(tag(caller), caller.getMethodName() + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")");
	}
}
