/*
 * Checks several scheduling helpers. WorkConstraintsTracker follows battery broadcasts for a work
 * spec that requires charging. WorkerCompletionRunnable settles a ConstraintTrackingWorker's
 * result. TaskRunner provides a serial background executor and a main-thread executor, and
 * TaskExecutorHolder provides main and disk executors. Broadcasts and main-thread posts take
 * effect only once the test idles the main looper, so each check follows an idle.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.executor.TaskExecutorHolder;
import app.vpn.task.TaskRunner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import worker.WorkerCompletionRunnable;

@RunWith(RobolectricTestRunner.class)
public class WorkCopiesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void trackerFollowsTheChargingConstraint() {
        List<String> events = new ArrayList<>();
        // Runnable::run makes background work run at once on the test thread; only broadcast
        // delivery waits for the looper.
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, new TaskRunner(Runnable::run), new WorkConstraintsCallback() {
            @Override
            public void onAllConstraintsMet(List<String> ids) {
                events.add("met " + ids);
            }

            @Override
            public void onAllConstraintsNotMet(List<String> ids) {
                events.add("not met " + ids);
            }
        });
        WorkSpec spec = new WorkSpec("sync", "worker.Sync");
        spec.constraints = new Constraints.Builder().setRequiresCharging(true).build();
        // No battery state is known yet: the tracker lets the work run, the callback hears not met.
        tracker.replaceWorkSpecs(Collections.singletonList(spec));
        assertTrue(tracker.areConstraintsMet("sync"));

        // Discharging breaks the constraint, and the callback's second not-met entry comes from
        // this broadcast.
        context.sendBroadcast(new Intent(BatteryManager.ACTION_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tracker.areConstraintsMet("sync"));
        context.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.areConstraintsMet("sync"));
        // One callback per change: not met for the unknown state, not met again on discharging,
        // then met on charging.
        assertEquals("[not met [sync], not met [sync], met [sync]]", events.toString());

        // After reset, a discharging broadcast no longer changes the answer for sync, which reads
        // as met.
        tracker.reset();
        context.sendBroadcast(new Intent(BatteryManager.ACTION_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.areConstraintsMet("sync"));
    }

    private ConstraintTrackingWorker worker() {
        // Builds a worker with a random id and empty input; the executor lambda discards whatever
        // it is given.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, runnable -> { }, null, null, null, null);
        return new ConstraintTrackingWorker(context, parameters);
    }

    @Test
    public void completionHandsOnTheResultOrAsksForARetry() throws Exception {
        // One already-successful inner result is reused for both workers.
        SettableFuture<ListenableWorker.Result> inner = SettableFuture.create();
        inner.set(ListenableWorker.Result.success());

        ConstraintTrackingWorker met = worker();
        // startWork returns the future that WorkerCompletionRunnable settles later.
        ListenableFuture<ListenableWorker.Result> metResult = met.startWork();
        new WorkerCompletionRunnable(met, inner).run();
        // With no constraint change reported, the inner success is passed through unchanged.
        assertEquals(ListenableWorker.Result.success(), metResult.get());

        ConstraintTrackingWorker unmet = worker();
        ListenableFuture<ListenableWorker.Result> unmetResult = unmet.startWork();
        // Reporting constraints not met before completion turns the same inner success into a
        // retry.
        unmet.onAllConstraintsNotMet(Collections.singletonList("sync"));
        new WorkerCompletionRunnable(unmet, inner).run();
        assertEquals(ListenableWorker.Result.retry(), unmetResult.get());
    }

    @Test
    public void taskRunnerRunsInOrderAndPostsToTheMainThread() {
        List<Runnable> queued = new ArrayList<>();
        // queued::add collects tasks instead of running them, so the test decides when each one
        // runs.
        TaskRunner runner = new TaskRunner(queued::add);
        List<String> ran = new ArrayList<>();
        runner.executeOnBackgroundThread(() -> ran.add("first"));
        runner.executeOnBackgroundThread(() -> ran.add("second"));
        // The serial executor hands over one task at a time.
        assertEquals(1, queued.size());
        // Running the first task is what releases the second into the queue, so queued.get(1)
        // exists only after this call.
        queued.get(0).run();
        queued.get(1).run();
        // The main executor posts to the main looper, so ran holds two entries until the looper
        // idles.
        runner.getMainThreadExecutor().execute(() -> ran.add("main"));
        assertEquals(2, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[first, second, main]", ran.toString());
    }

    @Test
    public void taskExecutorHolderPostsToMainAndRunsDiskWorkElsewhere() throws Exception {
        TaskExecutorHolder holder = TaskExecutorHolder.getInstance();
        List<String> ran = new ArrayList<>();
        // Posted rather than run inline, even from the main thread: ran stays empty until the
        // looper idles.
        TaskExecutorHolder.mainThreadExecutor.execute(() -> ran.add("main"));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[main]", ran.toString());

        CountDownLatch done = new CountDownLatch(1);
        // Starts as true, so the later assertion fails if the task never records its thread.
        boolean[] onMain = {true};
        holder.executeOnDiskIO(() -> {
            onMain[0] = holder.isMainThread();
            done.countDown();
        });
        // The disk task runs on another thread, so the test waits up to five seconds on the latch.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertFalse(onMain[0]);
        // The test thread itself counts as the main thread under Robolectric.
        assertTrue(holder.isMainThread());
    }
}
