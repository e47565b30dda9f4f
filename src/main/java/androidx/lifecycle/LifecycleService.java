package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LifecycleService extends Service implements LifecycleOwner {

    public final ServiceLifecycleDispatcher lifecycleRegistry;

    public LifecycleService() {
        lifecycleRegistry = new ServiceLifecycleDispatcher(this);
    }

    @Override
    public void onCreate() {
        // Posted before calling super, so ON_CREATE is queued ahead of anything the superclass
        // triggers.
        lifecycleRegistry.postDispatchRunnable(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // ON_STOP is posted before ON_DESTROY so observers receive the events in lifecycle order.
        lifecycleRegistry.postDispatchRunnable(Lifecycle.Event.ON_STOP);
        lifecycleRegistry.postDispatchRunnable(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /**
     * Final so a subclass cannot skip posting ON_START; subclasses override onStartCommand
     * instead.
     */
    @Override
    public final void onStart(Intent intent, int startId) {
        lifecycleRegistry.postDispatchRunnable(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry.mRegistry;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        lifecycleRegistry.postDispatchRunnable(Lifecycle.Event.ON_START);
        return null;
    }
}
