package s7;

import com.google.android.gms.tasks.Continuation;

/**
 * The tasks library's Continuation under the short name the shrunk code implements.
 */
public interface a_2<T, R> extends Continuation<T, R> {
}
