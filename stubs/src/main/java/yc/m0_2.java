// Stand-in for gRPC's ManagedChannelProvider (dead branch of billing/BackgroundTask): members the code names only.
package yc;

public abstract class m0_2 {
    public abstract boolean b();

    public abstract l0_2 a(String target);

    public static final class a_2 extends RuntimeException {
    }
}
