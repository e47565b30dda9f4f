package worker2;

import worker2.b_2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

import v1.s_2;

public final class WorkerFactoryMap extends s_2 {
    public final Map<String, zd.a_2<b_2<? extends ListenableWorker>>> workerProviders;

    public WorkerFactoryMap(Map<String, zd.a_2<b_2<? extends ListenableWorker>>> map) {
        this.workerProviders = map;
    }

    /**
     * An unknown worker name yields null rather than an exception; otherwise the provider is asked
     * again on every call.
     */
    @Override // v1.s_2
    public final ListenableWorker a(Context context, String workerName, WorkerParameters parameters) {
        zd.a_2<b_2<? extends ListenableWorker>> provider = this.workerProviders.get(workerName);
        if (provider == null) {
            return null;
        }
        return provider.get().a(context, parameters);
    }
}
