// Stand-in for gRPC's ManagedChannelBuilder (dead branch of billing/BackgroundTask): members the code names only.
package yc;

public abstract class l0_2 {
    public abstract void c();

    public abstract void b();
}
