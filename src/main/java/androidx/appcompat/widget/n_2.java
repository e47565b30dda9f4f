package androidx.appcompat.widget;

import org.greenrobot.eventbus.EventBus;

/**
 * Static helpers for the app's EventBus: register, unregister and post.
 */
public final class n_2 {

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
