// Stand-in for gRPC's ManagedChannelRegistry (dead branch of billing/BackgroundTask): members the code names only.
package yc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public final class o0_2 {
    public static final Logger c = Logger.getLogger(o0_2.class.getName());
    public static o0_2 d;
    public final List<m0_2> a = new ArrayList<>();
    public List<m0_2> b = Collections.emptyList();

    public static List<Class<?>> a() {
        return Collections.emptyList();
    }

    public static final class a_2 {
    }
}
