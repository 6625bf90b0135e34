/*
 * Starts the owner's current player, read from the field at callback time, once asynchronous
 * preparation ends.
 */
package unnamed;

import android.media.MediaPlayer;

class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {

    final AudioPlayer owner;

    StartOnPreparedListener(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        owner.player.start();
    }
}
