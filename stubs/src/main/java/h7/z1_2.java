package h7;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics measurement client (shrunk name h7.z1_2): b(event) logs the event and
 * keeps it in events.
 */
public final class z1_2 {
    public final List<s1_2> events = new ArrayList<>();

    public synchronized void b(s1_2 event) {
        // Kept and logged only here; Analytics would upload it.
        events.add(event);
        Log.i("FirebaseAnalytics", "Logged event: " + event.name + " " + event.params);
    }
}
