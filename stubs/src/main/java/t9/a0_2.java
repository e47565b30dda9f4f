/* Stand-in for Crashlytics' report constants: the UTF-8 charset. */
package t9;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
