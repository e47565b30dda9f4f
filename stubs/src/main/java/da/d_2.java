/* Stand-in for Firebase encoders' ObjectEncoder: writes one object's fields to an encoder context. */
package da;

import java.io.IOException;

public interface d_2 {
    void a(Object obj, Object context) throws IOException;
}
