// Stand-in for FCM's TopicsSubscriber (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package com.google.firebase.messaging;

public final class TopicsSubscriber {
    public TopicsStore store;
    public boolean syncScheduledOrRunning;

    public void syncWithDelaySecondsInternal(long delay) {
    }
}
