/* Stand-in for an R8 outline of Firebase encoders' FieldDescriptor.Builder code (withProperty): starts a field's property map. */
package ad;

import java.util.HashMap;

public final class u0_2 {
    public static HashMap c(Class<?> type, Object value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }
}
