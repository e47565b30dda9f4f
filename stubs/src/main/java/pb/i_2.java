package pb;

/** Stand-in for a Firebase message (shrunk name pb.i_2) as the app's merged classes name it: m() its bytes. */
public final class i_2 {
    public Object m() {
        return new byte[0];
    }
}
