// Stand-in for gRPC's ManagedChannelBuilder (dead branch of billing/BackgroundTask): members the code names only.
package io.grpc;

public abstract class ManagedChannelBuilder {
    public abstract void usePlaintext();

    public abstract void keepAliveTime();
}
