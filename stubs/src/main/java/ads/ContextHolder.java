/* Stand-in for the instance AnonymousLogin.create() makes: it holds the Context. */
package ads;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
