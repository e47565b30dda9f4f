// Stand-in for Firebase's AnalyticsConnector (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package f9;

public interface a_2 {
    a_3 d(String origin, n9.b_2 listener);

    interface a_3 {
    }
}
