package android.support.v4.media;

/**
 * The shrunk build's outlined string helpers: e starts a StringBuilder with a text, d folds a
 * text's hash into a running hash.
 */
public final class c_2 {

    public static StringBuilder e(String text) {
        return new StringBuilder(text);
    }

    public static int d(String text, int result, int multiplier) {
        return (text.hashCode() + result) * multiplier;
    }
}
