/*
 * Groups raw events with their row ids into one batch. An event is accepted only if it falls in
 * the same hour as the first event and the running size stays under the configured limit.
 */
package app.measurement;

import java.util.ArrayList;

import app.analytics.BatchHeader;
import app.analytics.RawEvent;

public final class EventBatch {
    public BatchHeader header;
    public ArrayList rowIds;
    public ArrayList events;
    public long totalSize;
    public final UploadManager manager;

    public EventBatch(UploadManager manager) {
        this.manager = manager;
    }

    public final boolean addEvent(long rowId, RawEvent event) {
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.rowIds == null) {
            this.rowIds = new ArrayList();
        }
        // All events of a batch must fall into the same hour
        if (!this.events.isEmpty() && ((RawEvent) this.events.get(0)).getTimestampMillis() / 1000 / 60 / 60 != event.getTimestampMillis() / 1000 / 60 / 60) {
            return false;
        }
        long newSize = this.totalSize + event.getSize();
        this.manager.getSettings();
        if (newSize >= Math.max(0, ((Integer) ConfigFlags.maxBatchSize.get(null)).intValue())) {
            return false;
        }
        this.totalSize = newSize;
        this.events.add(event);
        this.rowIds.add(Long.valueOf(rowId));
        int size = this.events.size();
        this.manager.getSettings();
        // True means there is room for more. False here means the event was kept but the batch is
        // now full, for example on the third add with a limit of 3.
        return size < Math.max(1, ((Integer) ConfigFlags.maxBatchEvents.get(null)).intValue());
    }
}
