package unnamed;

import android.util.Log;

/**
 * Writes notable events of the payment pages (certificate and signature errors) to the log.
 */
public final class EventRecorder {
	private static final String TAG = "EventRecorder";

	private EventRecorder() {
	}

	public static void record(String type, String code, String detail) {
		Log.w(TAG, type + " " + code + ": " + detail);
	}
}
