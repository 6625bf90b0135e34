/*
 * Plays one voice message per click through a single AudioPlayer shared by every instance, with a
 * static flipper marking which item is animating. A click on the animating item halts it. A click
 * on another item halts the current one and starts the new URL. PlaybackCompletionListener resets
 * the flipper when a clip ends.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.control.DLViewFlipper;

public class AudioPlayClickListener implements View.OnClickListener {
	private String url;
	private Context context;
	/**
	 * Because this is static, all items share one player and only one clip plays at a time.
	 */
	private static AudioPlayer mAudioPlayer;

	static DLViewFlipper flipper;

	static final String TAG = AudioPlayClickListener.class.getSimpleName();
	public AudioPlayClickListener(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		if (DialogHelper.showGuestDialogIfNeeded(context))
			return;

		// The player is created on the first click, and the completion listener is attached that
		// one time.
		if (mAudioPlayer == null) {
			mAudioPlayer = new AudioPlayer();
			mAudioPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
		}

		DLViewFlipper itemFlipper = (DLViewFlipper) v.findViewById(R.id.audio_item_flipper);

		// flipper holds the item started last, so comparing it with this view's flipper tells a
		// second tap on the same item from a tap on another.
		if (mAudioPlayer.isPlaying()) { 
			if (flipper == itemFlipper) {
				stopPlayback();
			} else {
				pausePlayback();
				flipper = itemFlipper;
				startPlayback(context, url);
			}
		} else {
			flipper = itemFlipper;
			startPlayback(context, url);
		}
	}

	/**
	 * Returns the shared flipper to its first child and pauses the player. Errors are only logged.
	 */
	public static void stopPlayback() {
		try {
			if (flipper != null) {
				flipper.stopFlipping();
				flipper.setDisplayedChild(0);
			}
			if (mAudioPlayer != null) {
				mAudioPlayer.pause();
			}
		} catch (Exception x) {
			Log.e(TAG, x.getMessage(), x);
		}
	}

	/**
	 * Same as stopPlayback, except that the player is stopped rather than paused.
	 */
	public static void pausePlayback() {
		try {
			if (flipper != null) {
				flipper.stopFlipping();
				flipper.setDisplayedChild(0);
			}
			if (mAudioPlayer != null) {
				mAudioPlayer.stop();
			}
		} catch (Exception x) {
			Log.e(TAG, x.getMessage(), x);
		}
	}

	public static void startPlayback(Context context, String url) {
		try {
			if (flipper != null) {
				flipper.startFlipping();
			}
			if (mAudioPlayer != null) {
				mAudioPlayer.playFileOrRemote(url, context);
			}
		} catch (Exception x) {
			Log.e(TAG, x.getMessage(), x);
		}
	}
}
