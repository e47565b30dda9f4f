/*
 * Completion listener with two behaviours chosen by kind. Kind 0 treats target as an
 * ObservableEmitter and forwards the task's result or its error to it. Any other kind treats
 * target as a ScheduledFuture and cancels it, ignoring the task entirely.
 */
package app.billing;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.internal.Intrinsics;

public final class EmitterTaskListener implements OnCompleteListener {
    /**
     * 0 selects the emitter path, and every other value, for example 1, selects the cancel path,
     * so target must be of the matching type.
     */
    public final int kind;
    public final Object target;

    public EmitterTaskListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind){
            case 0 : {
                ObservableEmitter emitter = (ObservableEmitter) target;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    // A successful task with a null result emits nothing and neither completes nor
                    // errors, so the subscriber keeps waiting.
                    if (result != null) {
                        ObservableEmitter nextEmitter = emitter;
                        // isDisposed() is checked before each call, and when it is true the call is
                        // skipped.
                        if(nextEmitter.isDisposed()) nextEmitter = null;
                        if (nextEmitter != null) {
                            nextEmitter.onNext(result);
                        }
                        if (emitter.isDisposed()) emitter = null;
                        if (emitter != null) {
                            emitter.onComplete();
                        }
                    }
                } else {
                    if (emitter.isDisposed()) emitter = null;
                    if (emitter != null) {
                        Throwable error = task.getException();
                        // A cancelled task has a null exception and gets the generic Throwable, so
                        // the stream still terminates.
                        emitter.onError(error == null ? new Throwable("Something error...") : error);
                    }
                }
                break;
            }
            default:{
                ((ScheduledFuture) this.target).cancel(false);
            }
        }
    }
}
