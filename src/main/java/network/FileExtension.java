/*
 * Cache file formats, each carrying the suffix that NetworkCache appends to cache file names.
 */
package network;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Returns the extension, so string concatenation yields ".json" or ".zip".
     */
    @Override
    public final String toString() {
        return extension;
    }
}
