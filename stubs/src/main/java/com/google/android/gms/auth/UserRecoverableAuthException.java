// Stand-in for Google auth's UserRecoverableAuthException.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {
    public UserRecoverableAuthException(String message, Intent intent) {
        // Drops intent; there is no getIntent() here, unlike the library.
        super(message, null);
    }
}
