package ja;

/**
 * Stand-in for Firestore's app-check token provider (shrunk name ja.d_2) as the app's merged
 * classes read it: its listener (B), the internal provider once there (C), F0() a refresh.
 */
public final class d_2 {
    public Object B;
    public l9.b_2 C;

    public void F0() {
    }
}
