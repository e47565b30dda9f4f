/* Stand-in for DataTransport's LogSourceMetrics: a log source and its dropped-event counts. */
package p5;

import java.util.List;

public final class d_2 {
    public static final int c = 0;

    public final String a;
    public final List b;

    public d_2(String logSource, List logEventDropped) {
        this.a = logSource;
        this.b = logEventDropped;
    }
}
