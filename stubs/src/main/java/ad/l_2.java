/* Stand-in for an R8 outline of Firebase encoders' FieldDescriptor.Builder code (build): freezes a field's property map. */
package ad;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class l_2 {
    public static Map d(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
