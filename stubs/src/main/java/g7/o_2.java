/*
 * Stand-in for firebase-auth's shaded Guava SplittingIterator: the pieces of the text between the
 * matcher's matches.
 */
package g7;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class o_2 implements Iterator<String> {
    public final CharSequence input;
    public final ld_2 matcher;
    public int start;

    /** The splitter argument is not used here. */
    public o_2(l_2 splitter, CharSequence input, ld_2 matcher) {
        this.input = input;
        this.matcher = matcher;
    }

    @Override
    public boolean hasNext() {
        return start <= input.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = matcher.matcher.find(start) ? matcher.matcher.start() : input.length();
        String piece = input.subSequence(start, end).toString();
        start = end < input.length() ? matcher.matcher.end() : input.length() + 1;
        return piece;
    }
}
