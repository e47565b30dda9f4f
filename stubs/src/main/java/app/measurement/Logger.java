/*
 * Stand-in for Google Analytics for Firebase's measurement logger: its error channel writes to
 * the Android log.
 */
package app.measurement;

import android.util.Log;

public class Logger {
    public final Channel error = new Channel();

    public static class Channel {
        public void log(String message) {
            Log.e("Measurement", message);
        }

        public void logWithValue(String message, Object value) {
            Log.e("Measurement", message + ": " + value);
        }

        public void logWithValues(String message, Object value, Object value2) {
            Log.e("Measurement", message + ": " + value + ", " + value2);
        }
    }
}
