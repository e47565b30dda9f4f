package s4;

import android.os.Bundle;

/**
 * The install-referrer details the Play Store service answers, as its bundle.
 */
public final class c_2 {
    public final Bundle a;

    public c_2(Bundle a) {
        this.a = a;
    }
}
