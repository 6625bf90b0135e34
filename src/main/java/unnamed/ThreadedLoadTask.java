/*
 * Runs a loader's background work: marks the owner invoked, lowers the thread to background
 * priority, then passes runInBackground's result through deliverResult and returns that value.
 */
package unnamed;

import android.os.Process;

class ThreadedLoadTask extends AsyncLoader.LoaderTask {
    final AsyncLoader owner;

    ThreadedLoadTask(AsyncLoader owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        owner.invoked.set(true);
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return owner.deliverResult(owner.runInBackground(params));
    }
}
