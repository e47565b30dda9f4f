/*
 * Stand-in for Google Analytics for Firebase's ad exposure tracker: open exposure counts and start
 * times per ad unit, the overall start time, and the two exposure logs, written to the Android log.
 */
package app.measurement;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AdExposureTracker {
    public final Map<String, Integer> adUnitExposureCounts = new HashMap<>();
    public final Map<String, Long> adUnitExposureStartTimes = new HashMap<>();
    public long firstAdExposureTime;
    public Object host;

    public void checkReady() {
    }

    public void logAdUnitExposure(String adUnitId, long millis, ScreenInfo screen) {
        Log.d("Measurement", "Ad unit exposure " + adUnitId + ": " + millis + " ms");
    }

    public void logAdExposure(long millis, ScreenInfo screen) {
        Log.d("Measurement", "Ad exposure: " + millis + " ms");
    }
}
