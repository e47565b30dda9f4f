// Stand-in for Google auth's flag cache (shrunk b7.j_2): a() clears it; the stand-in caches none.
package b7;

public final class j_2 {
    public static void a() {
    }
}
