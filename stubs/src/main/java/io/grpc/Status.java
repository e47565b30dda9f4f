package io.grpc;

/** Stand-in for gRPC's Status: its description. */
public final class Status {
    public final String description;

    public Status(String description) {
        this.description = description;
    }
}
