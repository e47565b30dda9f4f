// Stand-in for gRPC's CallOptions (dead branch of billing/BackgroundTask): members the code names only.
package yc;

public final class c_2 {
    public static final c_2 k = new c_2(null);
    public b_2 d;
    public ra.b_2.b_3 b;

    public c_2(c_2 other) {
    }

    public c_2 e(Object key, Object value) {
        return new c_2(this);
    }
}
