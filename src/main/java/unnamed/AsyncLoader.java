package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs runInBackground on a worker thread and hands its result to onPostExecute on the main
 * thread. Loaders run one after another, in the order execute was called.
 */
public abstract class AsyncLoader<Params, Result> {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final TaskReleaser SERIAL = new TaskReleaser();
    private static Handler mainHandler;

    final AtomicBoolean invoked = new AtomicBoolean();
    private final LoaderTask<Params, Result> worker;
    private final FutureTask<Result> future;

    @SuppressWarnings("unchecked")
    public AsyncLoader() {
        worker = new ThreadedLoadTask(this);
        future = new FutureTask<Result>(worker);
    }

    protected abstract Result runInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    public final AsyncLoader<Params, Result> execute(Params... params) {
        worker.params = params;
        SERIAL.execute(future);
        return this;
    }

    Result deliverResult(final Result result) {
        synchronized (AsyncLoader.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onPostExecute(result);
            }
        });
        return result;
    }

    abstract static class LoaderTask<Params, Result> implements Callable<Result> {
        Params[] params;
    }

    /**
     * Queues tasks and starts the next one when the running one releases it.
     */
    static class TaskReleaser implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        private Runnable active;

        @Override
        public synchronized void execute(Runnable task) {
            tasks.offer(new ReleasingRunnable(this, task));
            if (active == null) {
                release();
            }
        }

        synchronized void release() {
            active = tasks.poll();
            if (active != null) {
                POOL.execute(active);
            }
        }
    }
}
