// Stand-in for Google auth's GoogleAuthUtil constants (shrunk g6.b_2): the auth version (d).
package g6;

public final class b_2 {
    public static final int d = 0;
}
