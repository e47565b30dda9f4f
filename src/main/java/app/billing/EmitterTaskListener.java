package app.billing;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

import q1.y_2;

/**
 * With kind 0, target is an emitter fed from the task. With any other kind, target is a
 * ScheduledFuture that is cancelled without interrupting it.
 */
public final class EmitterTaskListener implements s7.d_2 {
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
                jd.i_2 emitter = (jd.i_2) target;
                y_2.i(emitter, "$emitter");
                y_2.i(task, "task");
                if (task.isSuccessful()) {
                    Object obj = task.getResult();
                    // A successful task with a null result neither emits nor completes, so the
                    // emitter stays open.
                    if (obj != null) {
                        jd.i_2 nextEmitter = emitter;
                        // e() is checked before each call, and when it is true the call is
                        // skipped.
                        if(nextEmitter.e()) nextEmitter = null;
                        if (nextEmitter != null) {
                            nextEmitter.b(obj);
                        }
                        if (emitter.e()) emitter = null;
                        if (emitter != null) {
                            emitter.a();
                        }
                    }
                } else {
                    if (emitter.e()) emitter = null;
                    if (emitter != null) {
                        Throwable error = task.getException();
                        // A null task error is replaced with a generic Throwable so the emitter
                        // always gets one.
                        emitter.c(error == null ? new Throwable("Something error...") : error);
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
