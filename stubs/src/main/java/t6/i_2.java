package t6;

import android.os.Build;

/** Stand-in for gms PlatformVersion (shrunk name t6.i_2): a() is Android O or later. */
public final class i_2 {
    private i_2() {
    }

    public static boolean a() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
