// Stand-in for gRPC's CallCredentials (dead branch of billing/BackgroundTask): the type only.
package io.grpc;

public class CallCredentials {
}
