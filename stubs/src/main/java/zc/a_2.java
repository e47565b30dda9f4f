// Stand-in for gRPC's AndroidChannelBuilder (dead branch of billing/BackgroundTask): members the code names only.
package zc;

import android.content.Context;

public final class a_2 {
    public Context b;

    public a_2(yc.l0_2 builder) {
    }

    public yc.k0_2 a() {
        return null;
    }
}
