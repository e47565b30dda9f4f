/* Stand-in for what AnonymousLogin.accept(target) attaches the Context to. */
package ads;

import android.content.Context;

public interface ContextTarget {
    void attach(Context context);
}
