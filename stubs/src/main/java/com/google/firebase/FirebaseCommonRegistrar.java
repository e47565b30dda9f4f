// Stand-in for Firebase's FirebaseCommonRegistrar (dead branch of billing/ModelMapper): members the code names only.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    public static String a(Context context) {
        return null;
    }
}
