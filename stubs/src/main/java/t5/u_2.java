package t5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Provider;

/**
 * Stand-in for datatransport's SQLite event store (shrunk name t5.u_2), with the members the
 * app's merged classes use; nothing in the app creates one. E is the protobuf encoding, A the
 * clock, C the store config, D the backend name, n() the database; O(cursor, fn) hands a cursor to
 * fn and closes it.
 */
public class u_2 {
    public static final i5.b_2 E = new i5.b_2("proto");

    public Clock A;
    public Config C;
    public Provider<String> D;
    public final SQLiteDatabase database;

    public u_2(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase n() {
        return database;
    }

    public static Object O(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The id of the transport context's row, or null. */
    public Long H(SQLiteDatabase database, l5.q_2 context) {
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ?", new String[]{context.a}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Records count events of a log source dropped for a reason. */
    public void a(long count, p5.c_2.a_2 reason, String logSource) {
        database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{logSource, reason.ordinal(), count});
    }

    public interface a_2 {
        Object apply(Object value);
    }

    /** One metadata entry of an event: name (a), value (b). */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String name, String value) {
            this.a = name;
            this.b = value;
        }
    }

    public interface Clock {
        long a();
    }

    public interface Config {
        int c();
    }
}
