/*
 * Quits the looper behind the recorder's handler and clears the field. Because it is a posted
 * task, it runs after any work already queued.
 */
package unnamed;

class ReleaseHandlerTask implements Runnable {

    final VoiceRecorder owner;

    ReleaseHandlerTask(VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.handler != null) {
            owner.handler.getLooper().quit();
            owner.handler = null;
        }
    }

}
