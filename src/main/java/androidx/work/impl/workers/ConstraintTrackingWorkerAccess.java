/*
 * Static pass-throughs that live in WorkManager's own package, which is what lets them reach
 * ConstraintTrackingWorker's package-private lock, constraints-unmet flag, retry call and result
 * future from outside it. Each method only forwards to the worker it is given and keeps no state.
 */
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Hands worker.WorkerCompletionRunnable the package-private members of WorkManager's
 * ConstraintTrackingWorker that it uses.
 */
public final class ConstraintTrackingWorkerAccess {
    public static Object lock(ConstraintTrackingWorker worker) {
        return worker.mLock;
    }

    public static boolean areConstraintsUnmet(ConstraintTrackingWorker worker) {
        return worker.mAreConstraintsUnmet;
    }

    public static void setFutureRetry(ConstraintTrackingWorker worker) {
        worker.setFutureRetry();
    }

    public static void setFuture(ConstraintTrackingWorker worker, ListenableFuture<? extends ListenableWorker.Result> future) {
        worker.mFuture.setFuture(future);
    }
}
