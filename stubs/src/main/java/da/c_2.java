/*
 * Stand-in for Firebase encoders' FieldDescriptor: a field's name and its properties, keyed by
 * annotation type (for example its protobuf tag).
 */
package da;

import java.util.Collections;
import java.util.Map;

public final class c_2 {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /** The third argument is not used here. */
    public c_2(String name, Map<Class<?>, Object> properties, Object unused) {
        this.name = name;
        this.properties = properties;
    }

    public static c_2 a(String name) {
        return new c_2(name, Collections.emptyMap(), null);
    }
}
