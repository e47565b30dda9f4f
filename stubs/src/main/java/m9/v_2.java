/*
 * Stand-in for Firebase components' OptionalProvider: the handler waiting for a value (a) and the
 * provided value (b), which starts as m9.u_2.a.
 */
package m9;

import ua.a_2;
import ua.b_2;

public final class v_2 {
    public a_2.a_3 a;
    public b_2 b = u_2.a;

    public v_2(a_2.a_3 handler) {
        this.a = handler;
    }
}
