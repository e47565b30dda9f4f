/* Stand-in for Crashlytics' BreadcrumbHandler: takes one breadcrumb line. */
package q9;

public interface a_2 {
    void a(String breadcrumb);
}
