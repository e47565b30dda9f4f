package na;

import java.util.Map;

/** Stand-in for Firestore's stored document (shrunk name na.h_2): its fields. */
public final class h_2 {
    public final Map<String, Object> data;

    public h_2(Map<String, Object> data) {
        this.data = data;
    }
}
