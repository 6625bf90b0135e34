/*
 * Cancels a recording on the recorder's handler thread. Pending time-limit and tick tasks are
 * removed, a running MediaRecorder is stopped and released, and the output file is deleted with no
 * duration check or callback.
 */
package unnamed;

class CancelRecordTask implements Runnable {

    final VoiceRecorder owner;

    CancelRecordTask(VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handler.removeCallbacks(owner.maxDurationTask);
        owner.handler.removeCallbacks(owner.tickTask);
        if (owner.recording) {
            if (owner.recorder != null) {
                try {
                    owner.recorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                owner.recorder.release();
                owner.recorder = null;
            }
            owner.recording = false;
            owner.deleteOutputFile();
        }
    }

}
