package app.vpn.task;

import android.os.Handler;
import android.os.Looper;

import f2.k_2;

import java.util.concurrent.Executor;

/**
 * Runs tasks either through the k_2 wrapper around the given executor or by posting them to the
 * main looper.
 */
public final class TaskRunner implements TaskDispatcher {
    public final k_2 serialExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskRunner(Executor executor) {
        this.serialExecutor = new k_2(executor);
    }

    public final void executeSerially(Runnable r) {
        this.serialExecutor.execute(r);
    }

    final class MainThreadExecutor implements Executor {
        MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable r) {
            // Posts rather than runs inline, so a task runs later on the main thread even when
            // called from it.
            TaskRunner.this.mainHandler.post(r);
        }
    }

    public final MainThreadExecutor mainExecutor = new MainThreadExecutor();
}
