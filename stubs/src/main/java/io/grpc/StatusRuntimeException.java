package io.grpc;

/** Stand-in for gRPC's StatusRuntimeException: its status. */
public final class StatusRuntimeException extends RuntimeException {
    public final Status status;

    public StatusRuntimeException(Status status) {
        super(status.description);
        this.status = status;
    }
}
