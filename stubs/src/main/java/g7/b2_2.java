/* Stand-in for firebase-auth's shaded Guava Splitter.Strategy: makes the iterator over a text's pieces. */
package g7;

import java.util.Iterator;

public interface b2_2 {
    Iterator c(l_2 splitter, CharSequence input);
}
