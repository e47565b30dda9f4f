// Stand-in for Google auth's second flag cache (shrunk b7.c0): a() clears it; the stand-in caches
// none.
package b7;

public final class c0 {
    public static void a() {
    }
}
