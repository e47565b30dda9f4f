package constraints;

import android.content.Context;

import b2.e_2;
import b2.f;
import b2.g_2;
import b2.h_2;

import e2.p;

import v1.k_2;

/**
 * Gathers seven constraint controllers and answers whether a work spec may run; every access to
 * them goes through one lock.
 */
public final class WorkConstraintsTracker implements b2.c_2.a_2 {
    public static final String TAG = k_2.e("WorkConstraintsTracker");
    public final a2.c_2 scheduler;
    public final b2.c_2<?>[] controllers;
    public final Object lock = new Object();

    public WorkConstraintsTracker(Context context, h2.a_2 taskExecutor, a2.c_2 callback) {
        Context applicationContext = context.getApplicationContext();
        this.scheduler = callback;
        // Controllers get the application context, so the tracker never keeps a shorter-lived
        // context passed in.
        this.controllers = new b2.c_2[]{new b2.a_2(applicationContext, taskExecutor), new b2.b_2(applicationContext, taskExecutor),
                new h_2(applicationContext, taskExecutor), new b2.d_2(applicationContext, taskExecutor), new g_2(applicationContext, taskExecutor),
                new f(applicationContext, taskExecutor), new e_2(applicationContext, taskExecutor)};
    }

    /**
     * Returns true unless some controller blocks the work; a controller with no value yet never
     * blocks.
     */
    public final boolean areConstraintsMet(String str) {
        synchronized (this.lock) {
            for (b2.c_2 constraintController : this.controllers) {
                // a controller holds back the work when it tracks it and its current value constrains it
                Object currentValue = constraintController.b;
                if (currentValue != null && constraintController.c(currentValue) && constraintController.a.contains(str)) {
                    k_2.c().a(TAG, String.format("Work %s constrained by %s", str, constraintController.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void replaceWorkSpecs(Iterable<p> iterable) {
        synchronized (this.lock) {
            // detach listeners, hand over the new work specs, then attach this tracker again
            for (b2.c_2 constraintController : this.controllers) {
                // Only controllers that have a listener are detached, so e is not called for ones
                // already detached.
                if (constraintController.d != null) {
                    constraintController.d = null;
                    constraintController.e(null, constraintController.b);
                }
            }
            for (b2.c_2<?> constraintController2 : this.controllers) {
                constraintController2.d(iterable);
            }
            for (b2.c_2 constraintController3 : this.controllers) {
                // Skips controllers already attached to this tracker, so each gets one e call per
                // replace.
                if (constraintController3.d != this) {
                    constraintController3.d = this;
                    constraintController3.e(this, constraintController3.b);
                }
            }
        }
    }

    /**
     * Drops all tracked work; c.b is notified only for controllers that actually held some.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (b2.c_2 constraintController : this.controllers) {
                if (!constraintController.a.isEmpty()) {
                    constraintController.a.clear();
                    constraintController.c.b(constraintController);
                }
            }
        }
    }
}
