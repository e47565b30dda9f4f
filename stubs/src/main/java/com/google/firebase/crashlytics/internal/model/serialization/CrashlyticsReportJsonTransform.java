package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Crashlytics' CrashlyticsReportJsonTransform: its data encoder, b(reader) reads one
 * value as a String, a(reader) one JSON value (objects as maps, arrays as lists); ObjectParser is a
 * reader of one object.
 */
public final class CrashlyticsReportJsonTransform {
    public static final fa.d_2 CRASHLYTICS_REPORT_JSON_ENCODER = new fa.d_2();

    private CrashlyticsReportJsonTransform() {
    }

    public static Object b(JsonReader reader) throws IOException {
        return reader.nextString();
    }

    public static Object a(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), a(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(a(reader));
                }
                reader.endArray();
                return list;
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
