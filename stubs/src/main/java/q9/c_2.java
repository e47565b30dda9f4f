/* Stand-in for Crashlytics' DisabledBreadcrumbSource: keeps no handler. */
package q9;

public final class c_2 implements b_2 {
    @Override
    public void d(a_2 handler) {
    }
}
