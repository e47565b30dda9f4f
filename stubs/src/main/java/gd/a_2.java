// Stand-in for gRPC's ClientCalls (dead branch of billing/BackgroundTask): members the code names only.
package gd;

public final class a_2 {
    public static final Object a = null;

    public enum a_3 {
        ASYNC
    }
}
