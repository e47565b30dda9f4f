// Stand-in for gRPC's ServiceProviders (dead branch of billing/BackgroundTask): members the code names only.
package io.grpc;

import java.util.Collections;
import java.util.List;

public final class ServiceProviders {
    public static <T> List<T> loadAll(Class<T> type, Iterable<Class<?>> hardcoded, ClassLoader loader, ManagedChannelRegistry.ManagedChannelPriorityAccessor priority) {
        return Collections.emptyList();
    }
}
