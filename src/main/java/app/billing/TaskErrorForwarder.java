/*
 * Finishes a CompletableEmitter from a Task and ignores the task's result. Success completes;
 * failure errors with the task's exception, or with a generic Throwable when the task has none.
 */
package app.billing;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.CompletableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class TaskErrorForwarder implements OnCompleteListener {
    public final CompletableEmitter emitter;

    public TaskErrorForwarder(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {
        CompletableEmitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(task, "task");
        // Unlike the Observable listeners, this one never checks isDisposed(), so the signal is
        // sent to the emitter even after disposal.
        if (task.isSuccessful()) {
            emitter.onComplete();
        } else {
            Throwable error = task.getException();
            emitter.onError(error == null ? new Throwable("Something error...") : error);
        }
    }
}
