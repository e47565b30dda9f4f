/* Stand-in for Firebase components' OptionalProvider statics: the provider that stands for "nothing provided yet". */
package m9;

import ua.b_2;

public final class u_2 {
    public static final b_2 a = () -> null;
}
