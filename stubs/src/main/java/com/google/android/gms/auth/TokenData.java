// Stand-in for Google auth's TokenData: the token (A).
package com.google.android.gms.auth;

public final class TokenData {
    public final String A;

    public TokenData(String token) {
        this.A = token;
    }
}
