/* Stand-in for Google Analytics for Firebase's flag source: holds the current value of a flag. */
package app.analytics;

public final class FlagSource {
    public static final FlagSource instance = new FlagSource();

    public volatile Object value;

    public FlagSource get() {
        return this;
    }

    public Object currentValue() {
        return value;
    }
}
