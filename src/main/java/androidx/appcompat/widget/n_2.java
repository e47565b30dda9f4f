package androidx.appcompat.widget;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;

/**
 * Static helpers for the app's EventBus: register, unregister and post; A logs for the crash
 * reporter.
 */
public final class n_2 {

    public static final n_2 A = new n_2();

    public void j(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void G(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }

    public static void E(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void y(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Posts event; sender is whoever posts it and is not passed on.
     */
    public static void v(Object sender, Object event) {
        EventBus.getDefault().post(event);
    }
}
