package io.grpc;

/** Stand-in for gRPC's StatusException: its status. */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.description);
        this.status = status;
    }
}
