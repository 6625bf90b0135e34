package unnamed;

class ReleasingRunnable implements Runnable {
    final AsyncLoader.TaskReleaser releaser;
    final Runnable delegate;

    ReleasingRunnable(AsyncLoader.TaskReleaser releaser, Runnable delegate) {
        this.releaser = releaser;
        this.delegate = delegate;
    }
    
    @Override
    public void run() {
        try {
            delegate.run();
        } finally {
            releaser.release();
        }
    }
}
