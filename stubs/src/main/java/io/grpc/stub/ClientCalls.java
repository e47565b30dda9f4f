// Stand-in for gRPC's ClientCalls (dead branch of billing/BackgroundTask): members the code names only.
package io.grpc.stub;

public final class ClientCalls {
    public static final Object STUB_TYPE_OPTION = null;

    public enum StubType {
        ASYNC
    }
}
