// Stand-in for Play Billing's internal logger (shrunk i7.a_2): log lines and the code and message
// read from a store answer.
package i7;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    public static int a(Bundle answer, String tag) {
        return answer.getInt("RESPONSE_CODE");
    }

    public static String d(Bundle answer, String tag) {
        return answer.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
