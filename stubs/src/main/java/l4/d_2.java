// Stand-in for Crashlytics' breadcrumb source (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package l4;

public final class d_2 implements q9.b_2 {
    @Override
    public void d(q9.a_2 handler) {
    }
}
