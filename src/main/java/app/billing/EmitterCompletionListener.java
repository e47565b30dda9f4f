package app.billing;

import app.measurement.FirestoreExtensions;

import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.ObservableEmitter;

import q1.y_2;

public final class EmitterCompletionListener implements s7.d_2 {
    public final jd.i_2 emitter;

    public EmitterCompletionListener(jd.i_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {
        jd.i_2 emitter = this.emitter;
        y_2.i(emitter, "$emitter");
        y_2.i(task, "task");
        // Success emits true and then completes, and failure signals the error with a generic
        // fallback. n1_2.g is asked again before each call, and a null answer skips that call.
        if (task.isSuccessful()) {
            ObservableEmitter nextEmitter = FirestoreExtensions.takeIfActive(emitter);
            if (nextEmitter != null) {
                nextEmitter.onNext(true);
            }
            ObservableEmitter completingEmitter = FirestoreExtensions.takeIfActive(emitter);
            if (completingEmitter != null) {
                completingEmitter.onComplete();
            }
        } else {
            ObservableEmitter failingEmitter = FirestoreExtensions.takeIfActive(emitter);
            if (failingEmitter != null) {
                Throwable error = task.getException();
                failingEmitter.onError(error == null ? new Throwable("Something error...") : error);
            }
        }
    }
}
