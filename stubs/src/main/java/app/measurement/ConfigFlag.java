/* Stand-in for Google Analytics for Firebase's config flag: a default value a caller may override. */
package app.measurement;

public class ConfigFlag {
    public final Object defaultValue;

    public ConfigFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
