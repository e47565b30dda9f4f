package com.google.android.datatransport.cct.internal;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/** Stand-in for the CCT LogResponse: fromJson(reader) reads nextRequestWaitMillis. */
public final class LogResponse {
    private LogResponse() {
    }

    public static Object fromJson(Reader reader) throws IOException {
        long wait = 0;
        try (JsonReader json = new JsonReader(reader)) {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    wait = json.nextLong();
                } else {
                    json.skipValue();
                }
            }
            json.endObject();
        }
        return new AutoValue_LogResponse(wait);
    }
}
