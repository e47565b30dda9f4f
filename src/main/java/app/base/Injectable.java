package app.base;

/**
 * ActivityInjectionCallback casts the object returned by generatedComponent() to this type and calls
 * inject() on it.
 */
public interface Injectable {
    void inject();
}
