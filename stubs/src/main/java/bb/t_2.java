package bb;

import java.nio.charset.StandardCharsets;

/** Stand-in for Crashlytics' report encoder holder (shrunk name bb.t_2): a writes a value's text. */
public final class t_2 {
    public static final ga.h_2 a = (value, out) -> out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));

    private t_2() {
    }
}
