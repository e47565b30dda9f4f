/*
 * Implements WorkManager's TaskExecutor. Background work runs one task at a time on a
 * SerialExecutor over the given executor, and main-thread work is posted to a Handler on the main
 * looper. The main-thread executor and postToMainThread both go through that one handler, so their
 * tasks run in the order they were posted.
 */
package app.vpn.task;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

public final class TaskRunner implements TaskExecutor {
    public final SerialExecutor serialExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskRunner(Executor executor) {
        // Each task waits until the previous one finishes, whatever the thread count of the given
        // executor.
        this.serialExecutor = new SerialExecutor(executor);
    }

    @Override
    public final void executeOnBackgroundThread(Runnable r) {
        this.serialExecutor.execute(r);
    }

    @Override
    public final void postToMainThread(Runnable r) {
        this.mainHandler.post(r);
    }

    @Override
    public final Executor getMainThreadExecutor() {
        return this.mainExecutor;
    }

    @Override
    public final SerialExecutor getBackgroundExecutor() {
        return this.serialExecutor;
    }

    final class MainThreadExecutor implements Executor {
        MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable r) {
            TaskRunner.this.mainHandler.post(r);
        }
    }

    public final MainThreadExecutor mainExecutor = new MainThreadExecutor();
}
