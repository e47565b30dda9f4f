/* Stand-in for the event store's time-window reader: from the last upload time (column 0) to now. */
package t5;

import android.database.Cursor;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class k_2 implements SQLiteEventStore.Function {
    private final long now;

    public k_2(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        return new TimeWindow(cursor.moveToNext() ? cursor.getLong(0) : 0L, now);
    }
}
