/*
 * Reports the elapsed recording time in whole seconds to the callback, then posts itself again
 * every tickIntervalMs until finish or cancel removes it.
 */
package unnamed;

class ProgressTickTask implements Runnable {

    final VoiceRecorder owner;

    ProgressTickTask(final VoiceRecorder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            // For example, 3500 ms elapsed gives 3.
            owner.callback.setStatus((int) (System.currentTimeMillis() - owner.startTimeMs) / 1000);
        }
        owner.handler.postDelayed(this, owner.tickIntervalMs);
    }

}
