/*
 * Stand-in for DataTransport's ClientMetrics: time window, per-source metrics, global metrics, app
 * namespace; a_3 is its builder, filled field by field.
 */
package p5;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final f a;
    public final List b;
    public final b_2 c;
    public final String d;

    public a_2(f window, List logSourceMetrics, b_2 globalMetrics, String appNamespace) {
        this.a = window;
        this.b = logSourceMetrics;
        this.c = globalMetrics;
        this.d = appNamespace;
    }

    public static final class a_3 {
        public f a;
        public List b = new ArrayList();
        public b_2 c;
        public String d;
    }
}
