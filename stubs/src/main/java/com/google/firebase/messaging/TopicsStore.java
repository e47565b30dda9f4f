// Stand-in for FCM's TopicsStore (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package com.google.firebase.messaging;

public interface TopicsStore {
    Object getNextTopicOperation();
}
