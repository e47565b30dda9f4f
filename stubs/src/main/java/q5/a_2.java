/* Stand-in for datatransport's Logging: a(tag, format, arg) logs at debug level. */
package q5;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }
}
