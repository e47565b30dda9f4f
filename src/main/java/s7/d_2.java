package s7;

import com.google.android.gms.tasks.OnCompleteListener;

/**
 * The tasks library's OnCompleteListener under the short name the shrunk code implements.
 */
public interface d_2<T> extends OnCompleteListener<T> {
}
