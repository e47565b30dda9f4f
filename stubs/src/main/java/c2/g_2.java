// Stand-in for Google auth's token request to its service client (shrunk c2.g_2); that client
// answers every request with an ApiException.
package c2;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class g_2 implements RemoteCall<Api.AnyClient, TaskCompletionSource<Bundle>> {
    public g_2(b7.b_2 client, Account account, Bundle options) {
    }

    @Override
    public void accept(Api.AnyClient client, TaskCompletionSource<Bundle> result) {
        result.setException(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }
}
