package yc;

/** Stand-in for gRPC's StatusException (shrunk name yc.a1_2): its status (z). */
public final class a1_2 extends Exception {
    public final z0_2 z;

    public a1_2(z0_2 status) {
        super(status.b);
        this.z = status;
    }
}
