// Stand-in for gRPC's ServiceProviders (dead branch of billing/BackgroundTask): members the code names only.
package yc;

import java.util.Collections;
import java.util.List;

public final class y0_2 {
    public static <T> List<T> a(Class<T> type, Iterable<Class<?>> hardcoded, ClassLoader loader, o0_2.a_2 priority) {
        return Collections.emptyList();
    }
}
