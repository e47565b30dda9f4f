// Stand-in for Google auth's token call (shrunk g6.e_2): the bound auth service grants a fresh
// token for the account and scope.
package g6;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.TokenData;

import java.util.UUID;

public final class e_2 {
    public e_2(Account account, String scope, Bundle options, int kind) {
    }

    public Object j(IBinder service) throws RemoteException {
        return new TokenData(UUID.randomUUID().toString());
    }
}
