package worker;

import concurrent.FutureResult;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerCompletionRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;

    public final FutureResult callback;

    public WorkerCompletionRunnable(final ConstraintTrackingWorker worker, final FutureResult callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final ConstraintTrackingWorker worker = this.worker;
        // The G test and the call that follows both run under worker.F. Other code holding that
        // lock cannot run between them.
        synchronized (worker.F) {
            if (worker.G) {
                worker.b();
            } else {
                worker.H.m(this.callback);
            }
        }
    }
}
