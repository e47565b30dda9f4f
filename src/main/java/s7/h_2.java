package s7;

import com.google.android.gms.tasks.SuccessContinuation;

/**
 * The tasks library's SuccessContinuation under the short name the shrunk code implements.
 */
public interface h_2<T, R> extends SuccessContinuation<T, R> {
}
