package sa;

import javax.inject.Provider;

/**
 * Stand-in for Firebase's heartbeat controller (shrunk name sa.d_2), as the app's merged classes
 * read it: its storage (a) and user-agent source (c). Nothing in the app creates one.
 */
public final class d_2 {
    public Provider<i_2> a;
    public Provider<UserAgent> c;

    /** The user-agent string (a). */
    public interface UserAgent {
        String a();
    }
}
