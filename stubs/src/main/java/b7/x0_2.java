// Stand-in for Google auth's supplier helper (shrunk b7.x0_2): u keeps one supplier for reuse.
package b7;

public final class x0_2 {
    public static g0_2 u(g0_2 supplier) {
        return supplier;
    }
}
