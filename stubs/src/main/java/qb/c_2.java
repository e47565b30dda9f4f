// Stand-in for Crashlytics' analytics event receiver (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package qb;

public final class c_2 {
    public c_2(f9.a_2 connector, int kind) {
    }
}
