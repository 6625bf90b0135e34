/*
 * Wraps one lazily created MediaPlayer for audio playback. playFileOrRemote() prefers a file under
 * the app directory and falls back to the server's files/ URL, while playPath() plays any path it
 * is given. Both prepare asynchronously and start the player in an OnPreparedListener. currentPath
 * remembers the last source so that a repeat request resumes instead of reloading, and release()
 * frees the player so the next play call creates a new one.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class AudioPlayer {
	/**
	 * Package-private so the prepared listeners can start it. It is null before first use and
	 * after a release or a failed load.
	 */
	MediaPlayer player;
	private String currentPath;
	/**
	 * With NO_STREAM the player keeps its default stream type and setAudioStreamType is not
	 * called.
	 */
	private int streamType = NO_STREAM;
	public static int NO_STREAM = -1;
	public static int DEFAULT_STREAM = 0;

	public AudioPlayer() {
	}

	public void setStreamType(int stream) {
		streamType = stream;
	}

	public int getStreamType() {
		return this.streamType;
	}

	public String getCurrentPath() {
		return this.currentPath;
	}

	public void setCurrentPath(String pathName) {
		this.currentPath = pathName;
	}

	/**
	 * The listener belongs to the current player only. After release() or a failed load, the next
	 * play call builds a new player without it.
	 */
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
		if (player == null) {
			player = new MediaPlayer();
		}
		player.setOnCompletionListener(listener);
	}

	public void playFileOrRemote(String pathName, Context context) {
		if (player == null) {
			player = new MediaPlayer();
		}
		if (!TextUtils.isEmpty(pathName)) {
			// For the same path as before, this skips reloading and just starts again, which
			// resumes a paused clip.
			if (!pathName.equals(this.currentPath)) {
				player.reset();
				try {
					File file = new File(AppConfig.FILE_DIR + pathName);
					if (file.exists()) {
						player.setDataSource(AppConfig.FILE_DIR + pathName);
					} else {
						Uri uri = Uri.parse(AppConfig.server("https://webapp.example/") + "files/" + pathName);
						player.setDataSource(context, uri);
					}
					if (this.streamType != NO_STREAM) {
						player.setAudioStreamType(this.streamType);
					}
					player.prepareAsync();
					player.setOnPreparedListener(new StartOnPreparedListener(this));
				} catch (IllegalArgumentException e) {
					player.release();
					player = null;
					e.printStackTrace();
				} catch (IllegalStateException e) {
					player.release();
					player = null;
					e.printStackTrace();
				} catch (IOException e) {
					player.release();
					player = null;
					e.printStackTrace();
				}

				// A failed load leaves player null, so currentPath is cleared and the next call
				// with this path reloads.
				this.currentPath = player != null ? pathName : null;
			} else {
				if (player != null) {
					player.start();
				}
			}
		}
	}

	public void playPath(String pathName) {
		if (player == null) {
			player = new MediaPlayer();
		}
		if (TextUtils.isEmpty(pathName)) {
			return;
		}
		// Unlike playFileOrRemote(), this always reloads, even for the current path, and
		// currentPath is set even when loading failed.
		player.reset();
		try {
			player.setDataSource(pathName);
			if (this.streamType != NO_STREAM) {
				player.setAudioStreamType(this.streamType);
			}
			player.prepareAsync();
			player.setOnPreparedListener(new SafeStartOnPreparedListener(this));
		} catch (IllegalArgumentException e) {
			player.release();
			player = null;
			e.printStackTrace();
		} catch (IllegalStateException e) {
			player.release();
			player = null;
			e.printStackTrace();
		} catch (IOException e) {
			player.release();
			player = null;
			e.printStackTrace();
		}
		this.currentPath = pathName;
	}

	/**
	 * 停止播放
	 */
	public void stop() {
		if (player != null) {
			player.stop();
		}
	}

	/**
	 * 暂停播放
	 */
	public void pause() {
		if (player != null) {
			player.pause();
		}
	}

	/**
	 * 是否正在播放
	 */
	public boolean isPlaying() {
		if (player != null) {
			return player.isPlaying();
		}
		return false;
	}

	/**
	 * 如果在播放，那么先停止播放，再释放播放器资源
	 */
	public void release() {
		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			player.release();
			player = null;
			this.currentPath = null;
		}

	}

}
