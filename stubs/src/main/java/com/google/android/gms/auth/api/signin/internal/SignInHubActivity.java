// Stand-in for Google Sign-In's sign-in hub: signs in with the device's first Google account
// (AccountManager, type com.google) and returns it with a success status, or cancels when the
// device has none.
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        Intent result = new Intent();
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED, result.putExtra("googleSignInStatus", Status.RESULT_CANCELED));
        } else {
            // Takes the first account with no chooser; the library lets the user pick an account
            // and grant consent.
            result.putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(accounts[0]));
            setResult(RESULT_OK, result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        }
        finish();
    }
}
