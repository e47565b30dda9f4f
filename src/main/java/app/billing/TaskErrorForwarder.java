package app.billing;

import com.google.android.gms.tasks.Task;

import q1.y_2;

public final class TaskErrorForwarder implements s7.d_2 {
    public final jd.b_2 emitter;

    public TaskErrorForwarder(jd.b_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task task) {
        jd.b_2 emitter = this.emitter;
        y_2.i(emitter, "$emitter");
        y_2.i(task, "task");
        // Success completes the emitter and failure signals the task's error, or a generic
        // Throwable if that is null. The emitter must be an sd.a_2.a_3.
        if (task.isSuccessful()) {
            emitter.onComplete();
        } else {
            Throwable error = task.getException();
            emitter.onError(error == null ? new Throwable("Something error...") : error);
        }
    }
}
