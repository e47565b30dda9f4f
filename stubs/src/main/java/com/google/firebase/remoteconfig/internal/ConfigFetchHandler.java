package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Remote Config's ConfigFetchHandler: BACKOFF_TIME_DURATIONS_IN_MINUTES the back-off
 * minutes; FetchResponse a fetch response.
 */
public final class ConfigFetchHandler {
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    private ConfigFetchHandler() {
    }

    public static final class FetchResponse {
    }
}
