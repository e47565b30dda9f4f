/*
 * Ends one exposure of an ad unit by decrementing that unit's open count in the tracker; at zero
 * it logs the unit's exposure duration from its stored start time. When no unit stays open, it
 * also logs the overall ad exposure span from the tracker's first exposure time and then resets
 * that time to zero.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class EndAdUnitExposureTask implements Runnable {
    public final AdExposureTracker tracker;
    public final String adUnitId;
    public final long timestamp;

    public EndAdUnitExposureTask(AdExposureTracker tracker, String adUnitId, long timestamp) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.tracker;
        String adUnitId = this.adUnitId;
        long timestamp = this.timestamp;
        tracker.checkReady();
        Preconditions.checkNotEmpty(adUnitId);
        // An id with no count was never started or was already fully ended, so it drops to the
        // error log at the end.
        Integer exposureCount = (Integer) tracker.adUnitExposureCounts.getOrDefault(adUnitId, null);
        if (exposureCount != null) {
            ScreenInfo screen = ((MeasurementHost) tracker.host).getScreenTracker().getCurrentScreen(false);
            int remaining = exposureCount.intValue() - 1;
            // A count of 2 becomes 1 and is stored back, while a count of 1 reaches 0 and closes
            // the unit.
            if (remaining == 0) {
                tracker.adUnitExposureCounts.remove(adUnitId);
                Long startTime = (Long) tracker.adUnitExposureStartTimes.getOrDefault(adUnitId, null);
                if (startTime == null) {
                    ((MeasurementHost) tracker.host).getLogger().error.log("First ad unit exposure time was never set");
                } else {
                    tracker.adUnitExposureStartTimes.remove(adUnitId);
                    // The duration is end minus start: a start of 1000 and an end of 4500 give
                    // 3500.
                    tracker.logAdUnitExposure(adUnitId, timestamp - startTime.longValue(), screen);
                }
                if (tracker.adUnitExposureCounts.isEmpty()) {
                    long firstExposureTime = tracker.firstAdExposureTime;
                    // Zero means the first exposure time is unset, so no overall span is logged.
                    if (firstExposureTime == 0) {
                        ((MeasurementHost) tracker.host).getLogger().error.log("First ad exposure time was never set");
                        return;
                    } else {
                        tracker.logAdExposure(timestamp - firstExposureTime, screen);
                        tracker.firstAdExposureTime = 0L;
                        return;
                    }
                }
                return;
            }
            tracker.adUnitExposureCounts.put(adUnitId, Integer.valueOf(remaining));
            return;
        }
        ((MeasurementHost) tracker.host).getLogger().error.logWithValue("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
    }
}
