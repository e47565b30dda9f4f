package v1;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * WorkManager's WorkerFactory under the short name the shrunk code extends: a is createWorker.
 */
public abstract class s_2 extends WorkerFactory {

    public abstract ListenableWorker a(Context context, String workerClassName, WorkerParameters workerParameters);

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        return a(context, workerClassName, workerParameters);
    }
}
