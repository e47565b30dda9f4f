/*
 * A single method turns a Context and WorkManager parameters into a ListenableWorker instance.
 */
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Creates one kind of worker with the dependencies it needs.
 */
public interface WorkerCreator {
    ListenableWorker createWorker(Context context, WorkerParameters workerParams);
}
