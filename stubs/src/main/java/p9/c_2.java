// Stand-in for Crashlytics' analytics event logger (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package p9;

import android.os.Bundle;

public final class c_2 implements a_2 {
    public c_2(qb.c_2 receiver) {
    }

    @Override
    public void d(Bundle event) {
    }
}
