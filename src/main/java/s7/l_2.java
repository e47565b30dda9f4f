package s7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The tasks library's Tasks.forResult under the short name the shrunk code calls it by.
 */
public final class l_2 {

    public static <T> Task<T> e(T result) {
        return Tasks.forResult(result);
    }
}
