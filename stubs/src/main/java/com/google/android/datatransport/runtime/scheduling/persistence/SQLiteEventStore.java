package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import javax.inject.Provider;

/**
 * Stand-in for datatransport's SQLiteEventStore, with the members the app's merged classes use;
 * nothing in the app creates one. getDb() is the database; tryWithCursor(cursor, fn) hands a
 * cursor to fn and closes it.
 */
public class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    public Clock wallClock;
    public Config config;
    public Provider<String> packageName;
    public final SQLiteDatabase database;

    public SQLiteEventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The id of the transport context's row, or null. */
    public Long getTransportContextId(SQLiteDatabase database, TransportContext context) {
        // Matches on backend name alone; the library also matches the context's priority and
        // extras.
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ?", new String[]{context.backendName}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Records count events of a log source dropped for a reason. */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        // Always inserts a new row; the library adds count to an existing row for the same log
        // source and reason, inside a transaction.
        database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{logSource, reason.ordinal(), count});
    }

    public interface Function {
        Object apply(Object value);
    }

    /** One metadata entry of an event: key and value. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public interface Clock {
        long getTime();
    }

    public interface Config {
        int getLoadBatchSize();
    }
}
