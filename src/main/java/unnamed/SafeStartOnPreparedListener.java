/*
 * Starts the owner's player when preparation ends. It checks for null because release() or a
 * failed load may have cleared the field first.
 */
package unnamed;

import android.media.MediaPlayer;

class SafeStartOnPreparedListener implements MediaPlayer.OnPreparedListener {

    final AudioPlayer owner;

    SafeStartOnPreparedListener(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (owner.player != null) {
            owner.player.start();
        }
    }

}
