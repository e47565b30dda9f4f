/*
 * Stand-in for Crashlytics' deferred analytics: the breadcrumb source (b) and the handlers kept
 * until analytics arrives (c).
 */
package n9;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public q9.b_2 b = new q9.c_2();
    public final List<q9.a_2> c = new ArrayList<>();
}
