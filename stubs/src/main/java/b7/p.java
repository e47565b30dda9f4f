// Stand-in for Google auth's flag observer holder (shrunk b7.p): the registered observer (b) and
// its context (a), none in the stand-in.
package b7;

import android.content.Context;
import android.database.ContentObserver;

public final class p {
    public static p c;
    public Context a;
    public ContentObserver b;
}
