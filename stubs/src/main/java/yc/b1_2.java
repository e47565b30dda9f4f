package yc;

/** Stand-in for gRPC's StatusRuntimeException (shrunk name yc.b1_2): its status (z). */
public final class b1_2 extends RuntimeException {
    public final z0_2 z;

    public b1_2(z0_2 status) {
        super(status.b);
        this.z = status;
    }
}
