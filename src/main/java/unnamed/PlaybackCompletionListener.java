/*
 * When a clip finishes, stops the shared AudioPlayClickListener.flipper, returns it to its first
 * child and clears the reference. Errors are only logged.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	final AudioPlayClickListener listener;

	PlaybackCompletionListener(AudioPlayClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		try {
			if (AudioPlayClickListener.flipper != null) {
				AudioPlayClickListener.flipper.stopFlipping();
				AudioPlayClickListener.flipper.setDisplayedChild(0);
				AudioPlayClickListener.flipper = null;
			}
		} catch (Exception e) {
			Log.e(AudioPlayClickListener.TAG, e.getMessage(), e);
		}
	}
}
