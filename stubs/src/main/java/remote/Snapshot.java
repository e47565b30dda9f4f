package remote;

import java.util.Map;

/** Stand-in for a Firestore document snapshot seen as a map of its fields (empty when absent). */
public interface Snapshot {
    Map<String, Object> asMap();
}
