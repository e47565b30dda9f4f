// Stand-in for Google auth's GoogleAuthUtil constants: the auth version (d, a shrunk member name).
package com.google.android.gms.auth;

public final class GoogleAuthUtil {
    public static final int d = 0;
}
