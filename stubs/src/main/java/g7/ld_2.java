/* Stand-in for firebase-auth's shaded Guava CommonMatcher: a matcher over the text being split. */
package g7;

import java.util.regex.Matcher;

public final class ld_2 {
    public final Matcher matcher;

    public ld_2(Matcher matcher) {
        this.matcher = matcher;
    }
}
