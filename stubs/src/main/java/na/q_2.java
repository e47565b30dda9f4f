package na;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Firestore's ObjectValue (shrunk name na.q_2): values by field path; j(path, value) sets one. */
public final class q_2 {
    public final Map<o_2, vb.s_2> values = new LinkedHashMap<>();

    public void j(o_2 path, vb.s_2 value) {
        values.put(path, value);
    }
}
