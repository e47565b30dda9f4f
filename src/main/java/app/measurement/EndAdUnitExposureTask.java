package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Ends one exposure of an ad unit, logging that unit's time when its last exposure ends and the
 * overall time when no unit stays exposed.
 */
public final class EndAdUnitExposureTask implements Runnable {
    public final AdExposureTracker tracker;
    public final String adUnitId;
    public final long timestamp;

    public EndAdUnitExposureTask(AdExposureTracker tracker, String str, long j) {
        this.tracker = tracker;
        this.adUnitId = str;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.tracker;
        String str = this.adUnitId;
        long j = this.timestamp;
        tracker.checkReady();
        Preconditions.checkNotEmpty(str);
        Integer num = (Integer) tracker.adUnitExposureCounts.getOrDefault(str, null);
        if (num != null) {
            ScreenInfo screen = ((MeasurementHost) tracker.host).getScreenTracker().getCurrentScreen(false);
            // A count of 1 dropping to 0 means the last open exposure of this unit ended.
            int intValue = num.intValue() - 1;
            if (intValue == 0) {
                tracker.adUnitExposureCounts.remove(str);
                Long l = (Long) tracker.adUnitExposureStartTimes.getOrDefault(str, null);
                if (l == null) {
                    ((MeasurementHost) tracker.host).getLogger().error.log("First ad unit exposure time was never set");
                } else {
                    tracker.adUnitExposureStartTimes.remove(str);
                    // Duration is end minus start, e.g. start 1000 and end 4500 log 3500.
                    tracker.logAdUnitExposure(str, j - l.longValue(), screen);
                }
                if (tracker.adUnitExposureCounts.isEmpty()) {
                    long j2 = tracker.firstAdExposureTime;
                    // Zero marks the overall start as unset.
                    if (j2 == 0) {
                        ((MeasurementHost) tracker.host).getLogger().error.log("First ad exposure time was never set");
                        return;
                    } else {
                        tracker.logAdExposure(j - j2, screen);
                        // Reset to zero so the next exposure can set a fresh start.
                        tracker.firstAdExposureTime = 0L;
                        return;
                    }
                }
                return;
            }
            tracker.adUnitExposureCounts.put(str, Integer.valueOf(intValue));
            return;
        }
        ((MeasurementHost) tracker.host).getLogger().error.logWithValue("Call to endAdUnitExposure for unknown ad unit id", str);
    }
}
