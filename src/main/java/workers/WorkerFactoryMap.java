package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryMap extends WorkerFactory {
    public final Map<String, Provider<WorkerCreator>> workerProviders;

    public WorkerFactoryMap(Map<String, Provider<WorkerCreator>> workerProviders) {
        this.workerProviders = workerProviders;
    }

    /**
     * An unknown worker name yields null rather than an exception; otherwise the provider is asked
     * again on every call.
     */
    @Override // WorkerFactory
    public final ListenableWorker createWorker(Context context, String workerName, WorkerParameters parameters) {
        Provider<WorkerCreator> provider = this.workerProviders.get(workerName);
        if (provider == null) {
            return null;
        }
        return provider.get().createWorker(context, parameters);
    }
}
