package o9;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Crashlytics' native component holder (shrunk name o9.c_2): the component once there (b). */
public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
