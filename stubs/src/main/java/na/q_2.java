package na;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Firestore's ObjectValue (shrunk name na.q_2): values by field path; j(path, value) sets one. */
public final class q_2 {
    public final Map<o_2, com.google.firestore.v1.Value> values = new LinkedHashMap<>();

    public void j(o_2 path, com.google.firestore.v1.Value value) {
        values.put(path, value);
    }
}
