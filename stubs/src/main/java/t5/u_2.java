/*
 * Stand-in for datatransport's SQLiteEventStore (nothing in the app creates one): its encoding
 * (E), clock (A), backend-name provider (D), database (n()) and the query helper O(cursor, f).
 */
package t5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Provider;

public final class u_2 {
    public static final i5.b_2 E = new i5.b_2("proto");

    public final a_3 A;
    public final Provider<String> D;
    private final SQLiteDatabase database;

    public u_2(SQLiteDatabase database, a_3 clock, Provider<String> backendName) {
        this.database = database;
        this.A = clock;
        this.D = backendName;
    }

    public SQLiteDatabase n() {
        return database;
    }

    /** Runs the function on the cursor, then closes it. */
    public static Object O(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** A function of a query result. */
    public interface a_2 {
        Object apply(Object value);
    }

    /** The clock: a() is the time in ms. */
    public interface a_3 {
        long a();
    }
}
