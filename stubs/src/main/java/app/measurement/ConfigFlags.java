/* Stand-in for Google Analytics for Firebase's config flags that app.measurement reads. */
package app.measurement;

public final class ConfigFlags {
    public static final ConfigFlag featureFlag = new ConfigFlag(Boolean.FALSE);
    /** Bytes a batch of events may hold. */
    public static final ConfigFlag maxBatchSize = new ConfigFlag(65536);
    /** Events a batch may hold. */
    public static final ConfigFlag maxBatchEvents = new ConfigFlag(1000);
}
