/* Stand-in for Crashlytics' BreadcrumbSource: registers the handler breadcrumbs go to. */
package q9;

public interface b_2 {
    void d(a_2 handler);
}
