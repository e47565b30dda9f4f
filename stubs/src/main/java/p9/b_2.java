/* Stand-in for Crashlytics' AnalyticsEventReceiver: takes one analytics event and its parameters. */
package p9;

import android.os.Bundle;

public interface b_2 {
    void a(String name, Bundle parameters);
}
