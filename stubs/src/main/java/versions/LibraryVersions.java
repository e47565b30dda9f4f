// Stand-in for Firebase's library version component (dead branch of billing/ModelMapper): members the code names only.
package versions;

public final class LibraryVersions {
    public interface Extractor {
        String extract(Object value);
    }
}
