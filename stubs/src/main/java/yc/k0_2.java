/* Stand-in for gRPC's channel event type that splash.RunnableTask kind 4 hands on (type only). */
package yc;

public class k0_2 {
}
