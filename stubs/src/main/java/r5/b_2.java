package r5;

import android.database.Cursor;

import java.util.List;

/** Stand-in for datatransport's event-row reader (shrunk name r5.b_2): apply(cursor) adds nothing here. */
public final class b_2 implements t5.u_2.a_2 {
    public b_2(t5.u_2 store, List<t5.j_2> events, l5.q_2 context) {
    }

    @Override
    public Object apply(Object cursor) {
        return null;
    }
}
