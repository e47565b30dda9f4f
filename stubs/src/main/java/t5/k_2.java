/* Stand-in for the event store's time-window reader: from the last upload time (column 0) to now. */
package t5;

import android.database.Cursor;

public final class k_2 implements u_2.a_2 {
    private final long now;

    public k_2(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        return new p5.f(cursor.moveToNext() ? cursor.getLong(0) : 0L, now);
    }
}
