package na;

import java.util.Map;

/** Stand-in for Firestore's stored document (shrunk name na.h_2): its fields. */
public final class h_2 {
    public final Map<String, Object> data;

    public h_2(Map<String, Object> data) {
        this.data = data;
    }

    /** Found, no-document and exists flags, read only by dead branches of the app's merged classes. */
    public boolean b() {
        return false;
    }

    public boolean h() {
        return false;
    }

    public boolean e() {
        return false;
    }
}
