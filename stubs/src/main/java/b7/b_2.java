// Stand-in for Google auth's service client (shrunk b7.b_2): the stand-in has no such client, so
// each call fails with an ApiException and callers fall back to the bound auth service.
package b7;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 {
    public b_2(Context context) {
    }

    public Task c(int method, TaskApiCall call) {
        return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }
}
