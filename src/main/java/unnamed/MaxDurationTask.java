/*
 * Ends the recording through finish() when the maxDurationMs delay posted by VoiceRecorder.start()
 * runs out.
 */
package unnamed;

class MaxDurationTask implements Runnable {

    final VoiceRecorder owner;

    MaxDurationTask(final VoiceRecorder owner) {
        super();
        this.owner = owner;
    }


    @Override
    public void run() {
        owner.finish();
    }

}
