/* Stand-in for Firebase encoders' ObjectEncoderContext: takes one field and its value per call. */
package da;

import java.io.IOException;

public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 d(c_2 field, long value) throws IOException;
}
