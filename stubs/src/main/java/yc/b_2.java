// Stand-in for gRPC's CallCredentials (dead branch of billing/BackgroundTask): the type only.
package yc;

public class b_2 {
}
