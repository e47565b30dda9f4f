package constraints;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

import androidx.work.Logger;

/**
 * Gathers seven constraint controllers and answers whether a work spec may run; every access to
 * them goes through one lock.
 */
public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsCallback callback;
    public final ConstraintController<?>[] controllers;
    public final Object lock = new Object();

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        // Controllers get the application context, so the tracker never keeps a shorter-lived
        // context passed in.
        this.controllers = new ConstraintController[]{new BatteryChargingController(applicationContext, taskExecutor), new BatteryNotLowController(applicationContext, taskExecutor),
                new StorageNotLowController(applicationContext, taskExecutor), new NetworkConnectedController(applicationContext, taskExecutor), new NetworkUnmeteredController(applicationContext, taskExecutor),
                new NetworkNotRoamingController(applicationContext, taskExecutor), new NetworkMeteredController(applicationContext, taskExecutor)};
    }

    /**
     * Returns true unless some controller blocks the work; a controller with no value yet never
     * blocks.
     */
    public final boolean areConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                // a controller holds back the work when it tracks it and its current value constrains it
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        synchronized (this.lock) {
            // detach listeners, hand over the new work specs, then attach this tracker again
            for (ConstraintController controller : this.controllers) {
                // Only controllers that have a listener are detached, so e is not called for ones
                // already detached.
                controller.setCallback(null);
            }
            for (ConstraintController<?> controller : this.controllers) {
                controller.replace(workSpecs);
            }
            for (ConstraintController controller : this.controllers) {
                // Skips controllers already attached to this tracker, so each gets one e call per
                // replace.
                controller.setCallback(this);
            }
        }
    }

    /**
     * Drops all tracked work; c.b is notified only for controllers that actually held some.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                controller.reset();
            }
        }
    }

    @Override
    public final void onConstraintMet(List<String> workSpecIds) {
        synchronized (this.lock) {
            // A spec counts as met only when no other controller still holds it back.
            List<String> met = new ArrayList<>();
            for (String id : workSpecIds) {
                if (areConstraintsMet(id)) {
                    met.add(id);
                }
            }
            this.callback.onAllConstraintsMet(met);
        }
    }

    @Override
    public final void onConstraintNotMet(List<String> workSpecIds) {
        synchronized (this.lock) {
            this.callback.onAllConstraintsNotMet(workSpecIds);
        }
    }
}
