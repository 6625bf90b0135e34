/*
 * Runs finish() on the handler thread, after any start task still in the queue.
 */
package unnamed;

class StopRecordTask implements Runnable {

    final VoiceRecorder owner;

    StopRecordTask(VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.finish();
    }

}
