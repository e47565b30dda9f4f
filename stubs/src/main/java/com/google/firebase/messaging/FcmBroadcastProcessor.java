package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for FCM's FcmBroadcastProcessor: lock its lock, bindToMessagingService(context, intent)
 * hands an intent to the messaging service, here answering 500 (not handled); process(intent) hands
 * it to the app as a broadcast.
 */
public final class FcmBroadcastProcessor {
    public static final Object lock = new Object();

    private final Context context;

    public FcmBroadcastProcessor(Context context) {
        this.context = context;
    }

    public static Task<Integer> bindToMessagingService(Context context, Intent intent) {
        return Tasks.forResult(500);
    }

    public void process(Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
