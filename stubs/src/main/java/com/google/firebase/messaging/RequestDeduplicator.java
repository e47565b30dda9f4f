package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for FCM's RequestDeduplicator: the requests under way by key (getTokenRequests). */
public final class RequestDeduplicator {
    public final Map<String, Object> getTokenRequests = new HashMap<>();
}
