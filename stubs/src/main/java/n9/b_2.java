// Stand-in for Crashlytics' analytics connector listener (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package n9;

public final class b_2 {
    public p9.a_2 a;
    public q9.b_2 b;
}
