/*
 * Rewinds the player to the start when playback completes. It only seeks and does not call start,
 * and the activity is only stored.
 */
package unnamed;

import android.media.MediaPlayer;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ScanQrCodeActivity;

public class PlaybackLoopListener implements MediaPlayer.OnCompletionListener {

	final ScanQrCodeActivity activity;

	public PlaybackLoopListener(final ScanQrCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		mediaPlayer.seekTo(0);
	}
}
