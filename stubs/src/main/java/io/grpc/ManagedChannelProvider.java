// Stand-in for gRPC's ManagedChannelProvider (dead branch of billing/BackgroundTask): members the code names only.
package io.grpc;

public abstract class ManagedChannelProvider {
    public abstract boolean isAvailable();

    public abstract ManagedChannelBuilder builderForTarget(String target);

    public static final class ProviderNotFoundException extends RuntimeException {
    }
}
