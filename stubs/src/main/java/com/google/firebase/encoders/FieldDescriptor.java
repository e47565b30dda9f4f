/*
 * Stand-in for Firebase encoders' FieldDescriptor: a field's name and its properties, keyed by
 * annotation type (for example its protobuf tag).
 */
package com.google.firebase.encoders;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /** The third argument is not used here. */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties, Object unused) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap(), null);
    }
}
