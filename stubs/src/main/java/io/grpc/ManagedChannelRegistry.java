// Stand-in for gRPC's ManagedChannelRegistry (dead branch of billing/BackgroundTask): members the code names only.
package io.grpc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public final class ManagedChannelRegistry {
    public static final Logger logger = Logger.getLogger(ManagedChannelRegistry.class.getName());
    public static ManagedChannelRegistry instance;
    public final List<ManagedChannelProvider> allProviders = new ArrayList<>();
    public List<ManagedChannelProvider> effectiveProviders = Collections.emptyList();

    public static List<Class<?>> getHardCodedClasses() {
        // Empty here; gRPC lists the built-in transport providers it knows.
        return Collections.emptyList();
    }

    public static final class ManagedChannelPriorityAccessor {
    }
}
