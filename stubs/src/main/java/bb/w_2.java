package bb;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for FCM's request deduplicator (shrunk name bb.w_2): the requests under way by key (b). */
public final class w_2 {
    public final Map<String, Object> b = new HashMap<>();
}
