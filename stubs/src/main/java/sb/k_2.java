/* Stand-in for Remote Config's ConfigStorageClient: the context (a) and its file name (b). */
package sb;

import android.content.Context;

public final class k_2 {
    public final Context a;
    public final String b;

    public k_2(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
