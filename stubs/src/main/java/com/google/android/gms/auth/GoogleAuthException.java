// Stand-in for Google auth's GoogleAuthException.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
