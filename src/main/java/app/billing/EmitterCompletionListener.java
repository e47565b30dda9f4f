package app.billing;

import ec.n1_2;

import com.google.android.gms.tasks.Task;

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
            jd.i_2 nextEmitter = n1_2.g(emitter);
            if (nextEmitter != null) {
                nextEmitter.b(true);
            }
            jd.i_2 completingEmitter = n1_2.g(emitter);
            if (completingEmitter != null) {
                completingEmitter.a();
            }
        } else {
            jd.i_2 failingEmitter = n1_2.g(emitter);
            if (failingEmitter != null) {
                Throwable error = task.getException();
                failingEmitter.c(error == null ? new Throwable("Something error...") : error);
            }
        }
    }
}
