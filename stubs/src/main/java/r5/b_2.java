package r5;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

/**
 * Stand-in for a merged SDK lambda (shrunk name r5.b_2): datatransport's event-row reader
 * (apply(cursor) adds nothing here) and Remote Config's activation step (then(task) answers the
 * fetched config's task).
 */
public final class b_2 implements SQLiteEventStore.Function, Continuation {
    private Task fetched;

    public b_2(SQLiteEventStore store, List<PersistedEvent> events, TransportContext context) {
    }

    public b_2(FirebaseRemoteConfig remoteConfig, Task fetched, Task activated) {
        this.fetched = fetched;
    }

    @Override
    public Object then(Task task) {
        return fetched;
    }

    @Override
    public Object apply(Object cursor) {
        return null;
    }
}
