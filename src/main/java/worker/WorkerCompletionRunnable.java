/*
 * Settles a constraint-tracking worker's result: while holding the worker's lock, it marks the
 * worker for retry when its constraints are unmet, or else hands the inner future over as the
 * worker's result.
 */
package worker;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerAccess;

public final class WorkerCompletionRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;

    public final ListenableFuture innerFuture;

    public WorkerCompletionRunnable(final ConstraintTrackingWorker worker, final ListenableFuture innerFuture) {
        this.worker = worker;
        this.innerFuture = innerFuture;
    }

    @Override
    public final void run() {
        final ConstraintTrackingWorker worker = this.worker;
        // Holding the worker's lock keeps the constraint check and the future update together, so
        // no state change can come between them.
        synchronized (ConstraintTrackingWorkerAccess.lock(worker)) {
            if (ConstraintTrackingWorkerAccess.areConstraintsUnmet(worker)) {
                ConstraintTrackingWorkerAccess.setFutureRetry(worker);
            } else {
                ConstraintTrackingWorkerAccess.setFuture(worker, this.innerFuture);
            }
        }
    }
}
