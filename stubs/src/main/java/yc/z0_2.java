package yc;

/** Stand-in for gRPC's Status (shrunk name yc.z0_2): its description (b). */
public final class z0_2 {
    public final String b;

    public z0_2(String description) {
        this.b = description;
    }
}
