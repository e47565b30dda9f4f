package t5;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;

/**
 * Stand-in for FCM's result continuation holder (shrunk name t5.s_2): B passes 403 on (not handled);
 * z, datatransport's transport-context reader, reads none.
 */
public final class s_2 {
    public static final Continuation<Integer, Integer> B = task -> 403;
    public static final SQLiteEventStore.Function z = cursor -> new java.util.ArrayList<>();

    private s_2() {
    }
}
