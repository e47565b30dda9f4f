/* Stand-in for Google Analytics for Firebase's flag value supplier. */
package app.measurement;

public interface FlagValueSupplier {
    Object getValue();
}
