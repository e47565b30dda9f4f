package na;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firestore's BasePath (shrunk name na.e_2): its segments; g(path) appends a path,
 * q() the length, n(i) one segment.
 */
public abstract class e_2 {
    public final List<String> segments;

    e_2(List<String> segments) {
        this.segments = segments;
    }

    public e_2 g(e_2 path) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(path.segments);
        return new o_2(joined);
    }

    public int q() {
        return segments.size();
    }

    public String n(int index) {
        return segments.get(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && segments.equals(((e_2) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
