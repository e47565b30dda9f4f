/*
 * Stand-in for the marker interface app.provider.ContextProvider implements (its library is not
 * known); it declares nothing.
 */
package app.cache;

public interface CacheHolder {
}
