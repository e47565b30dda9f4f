/* Stand-in for the shrunk helper the metrics encoders use to freeze a field's property map. */
package androidx.activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class l_2 {
    public static Map d(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
