package p9;

import android.os.Bundle;

/** Stand-in for Crashlytics' analytics event logger (shrunk name p9.a_2): d(event) logs one event. */
public interface a_2 {
    void d(Bundle event);
}
