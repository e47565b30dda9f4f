/* Stand-in for Firebase's LibraryVersionComponent.VersionExtractor: d(context) gives a version text. */
package ra;

public interface k_2 {
    String d(Object context);
}
