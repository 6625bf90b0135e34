/*
 * Records microphone clips with MediaRecorder by posting tasks to a Handler on the thread that
 * built this object, so the posted work runs in the order it was queued. start() queues the start
 * task, a time-limit task and a repeating tick. finish() ends the clip and either hands the file
 * and its length in seconds to the callback, or deletes a clip that is too short.
 */
package unnamed;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;

public class VoiceRecorder {

	final MessageSender callback;

	MediaRecorder recorder;

	File outputFile;

	boolean recording = false;

	long startTimeMs = 0;

	final long tickIntervalMs;

	private final long maxDurationMs;

	private final long minDurationMs;

	Runnable maxDurationTask = new MaxDurationTask(this);

	Runnable tickTask = new ProgressTickTask(this);

	/**
	 * Bound to the looper of the thread that constructs this object. ReleaseHandlerTask sets it to
	 * null, after which start() and release() do nothing.
	 */
	Handler handler = new Handler();

	/**
	 * Constructor
	 */
	public VoiceRecorder(MessageSender callback, long maxDurationMs,
	                     long minDurationMs, long tickIntervalMs) {
		this.callback = callback;
		this.maxDurationMs = maxDurationMs;
		this.minDurationMs = minDurationMs;
		this.tickIntervalMs = tickIntervalMs;
	}

	/**
	 * Start recording
	 */
	public void start() {
		if (handler != null) {
			handler.post(new StartRecordTask(this));
			handler.postDelayed(maxDurationTask, maxDurationMs);
			handler.post(tickTask);
		}
	}

	/**
	 * Stop recording
	 */
	public void stop() {
		handler.post(new StopRecordTask(this));
	}

	public void cancel() {
		// Checked at call time, so a cancel issued before a queued start has run is dropped.
		if (recording) {
			handler.post(new CancelRecordTask(this));
		}
	}

	final void finish() {
		handler.removeCallbacks(maxDurationTask);
		handler.removeCallbacks(tickTask);
		if (recording) {
			if (recorder != null) {
				try {
					recorder.stop();
				} catch (RuntimeException e) {
				}
				recorder.release();
				recorder = null;
			}
			recording = false;

			long duration = System.currentTimeMillis() - startTimeMs;
			// For example, with minDurationMs 1000 an 800 ms clip is deleted and reported as too
			// short, while a 2500 ms clip is reported as 2 seconds.
			if (duration >= minDurationMs && outputFile != null) {
				if (callback != null) {
					callback.logEvent(outputFile.getAbsolutePath(),
							(int) (duration / 1000));
				}
			} else {
				deleteOutputFile();
				notifyError("录音时间太短");
			}
		}
	}

	public void release() {
		if (handler != null) {
			handler.post(new ReleaseHandlerTask(this));
		}
	}

	public int getAmplitude() {
		if (recording) {
			if (recorder != null) {
				return recorder.getMaxAmplitude();
			}
		}
		return 0;
	}

	final void deleteOutputFile() {
		if (outputFile != null) {
			outputFile.delete();
		}
	}

	final void notifyFailure() {
		notifyError("");
	}

	final void notifyError(String error) {
		if (callback != null) {
			callback.showStatus(0, error);
		}
	}
}
