package q5;

import android.util.Log;

/** Stand-in for datatransport's logger (shrunk name q5.a_2): e debug, a debug with a tag, c error. */
public final class a_2 {
    private a_2() {
    }

    public static void e(String format, Object arg) {
        Log.d("TransportRuntime", String.format(format, arg));
    }

    public static void a(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e("TransportRuntime." + tag, message, error);
    }
}
