/* Stand-in for gRPC's ManagedChannel, which splash.RunnableTask kind 4 hands on (type only). */
package io.grpc;

public class ManagedChannel {
}
