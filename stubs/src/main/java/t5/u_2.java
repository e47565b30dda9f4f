package t5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Provider;

/**
 * Stand-in for datatransport's SQLite event store (shrunk name t5.u_2), with the members the
 * app's merged classes use; nothing in the app creates one. E is the protobuf encoding, A the
 * clock, D the backend name, n() the database; O(cursor, fn) hands a cursor to fn and closes it.
 */
public class u_2 {
    public static final i5.b_2 E = new i5.b_2("proto");

    public Clock A;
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

    public interface a_2 {
        Object apply(Object value);
    }

    public interface Clock {
        long a();
    }
}
