package unnamed;

import android.app.Activity;

import com.cyvodex.ruyi.doctor.ui.activity.qa.AnswerMainActivity;

/**
 * Keeps the conversation times ("刚刚", "x分钟前") in step with the clock: one minute after a
 * refreshing load the list is redrawn, unless a newer load has started a thread of its own or the
 * screen has been closed.
 */
public class UpdateTimeSyncThread extends Thread {

    private static final long INTERVAL_MS = 60 * 1000L;
    private static int generation = 0;

    final AnswerMainActivity activity;
    final boolean isRefresh;
    private final int myGeneration;

    public UpdateTimeSyncThread(AnswerMainActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        synchronized (UpdateTimeSyncThread.class) {
            myGeneration = ++generation;
        }
    }

    @Override
    public void run() {
        if (!isRefresh) {
            return;
        }
        try {
            Thread.sleep(INTERVAL_MS);
        } catch (InterruptedException e) {
            return;
        }
        synchronized (UpdateTimeSyncThread.class) {
            if (myGeneration != generation) {
                return;
            }
        }
        final Activity host = activity;
        if (host.isFinishing()) {
            return;
        }
        host.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnswerMainActivity.getAdapter(activity).notifyDataSetChanged();
            }
        });
    }
}
