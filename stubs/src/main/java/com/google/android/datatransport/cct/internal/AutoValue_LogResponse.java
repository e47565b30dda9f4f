package com.google.android.datatransport.cct.internal;

/** Stand-in for the CCT log response, AutoValue_LogResponse: the wait before the next request. */
public final class AutoValue_LogResponse {
    public final long nextRequestWaitMillis;

    public AutoValue_LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
