package app.billing;

import q1.y_2;

public final class TaskErrorForwarder implements s7.d_2 {
    public final jd.b_2 emitter;

    public TaskErrorForwarder(jd.b_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(s7.i_2 task) {
        jd.b_2 emitter = this.emitter;
        y_2.i(emitter, "$emitter");
        y_2.i(task, "task");
        // Success completes the emitter and failure signals the task's error, or a generic
        // Throwable if that is null. The emitter must be an sd.a_2.a_3.
        if (task.o()) {
            ((sd.a_2.a_3)emitter).a();
        } else {
            Throwable error = task.j();
            ((sd.a_2.a_3)emitter).b(error == null ? new Throwable("Something error...") : error);
        }
    }
}
