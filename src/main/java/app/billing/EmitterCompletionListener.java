/*
 * Adapts a completed Play services Task to an RxJava ObservableEmitter as a plain success signal.
 * The task's result value is never read, so success becomes the single item true whatever the task
 * produced, and failure ends the stream with an error.
 */
package app.billing;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class EmitterCompletionListener implements OnCompleteListener {
    public final ObservableEmitter emitter;

    public EmitterCompletionListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {
        ObservableEmitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(task, "task");
        // Success emits true and then completes, and failure signals the error with a generic
        // fallback. isDisposed() is asked again before each call, and a true answer skips that call.
        if (task.isSuccessful()) {
            ObservableEmitter nextEmitter = (emitter.isDisposed() ? null : emitter);
            if (nextEmitter != null) {
                nextEmitter.onNext(true);
            }
            ObservableEmitter completingEmitter = (emitter.isDisposed() ? null : emitter);
            if (completingEmitter != null) {
                completingEmitter.onComplete();
            }
        } else {
            ObservableEmitter failingEmitter = (emitter.isDisposed() ? null : emitter);
            if (failingEmitter != null) {
                Throwable error = task.getException();
                // A cancelled task, whose getException() returns null, still ends the stream with
                // the generic Throwable instead of leaving the subscriber waiting.
                failingEmitter.onError(error == null ? new Throwable("Something error...") : error);
            }
        }
    }
}
