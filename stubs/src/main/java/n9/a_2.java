package n9;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Crashlytics' deferred analytics proxy (shrunk name n9.a_2): its event logger (a),
 * breadcrumb source (b) and the breadcrumb handlers kept until analytics arrives (c).
 */
public final class a_2 {
    public p9.a_2 a;
    public q9.b_2 b = new q9.c_2();
    public final List<q9.a_2> c = new ArrayList<>();
}
