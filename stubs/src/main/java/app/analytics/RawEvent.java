/* Stand-in for Google Analytics for Firebase's raw event as EventBatch reads it: its time and size. */
package app.analytics;

public class RawEvent {
    public final long timestampMillis;
    public final long size;

    public RawEvent(long timestampMillis, long size) {
        this.timestampMillis = timestampMillis;
        this.size = size;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    public long getSize() {
        return size;
    }
}
