/* Stand-in for firebase-auth's shaded Guava CommonPattern: a regular expression that makes matchers. */
package af;

import g7.ld_2;

import java.util.regex.Pattern;

public final class g_2 {
    public final Pattern pattern;

    public g_2(Pattern pattern) {
        this.pattern = pattern;
    }

    public ld_2 s0(CharSequence input) {
        return new ld_2(pattern.matcher(input));
    }
}
