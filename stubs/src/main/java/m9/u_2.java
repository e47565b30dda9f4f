/* Stand-in for Firebase components' OptionalProvider statics: the provider that stands for "nothing provided yet". */
package m9;

import com.google.firebase.inject.Provider;

public final class u_2 {
    public static final Provider a = () -> null;
}
