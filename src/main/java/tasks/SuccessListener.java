package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The tasks library's OnSuccessListener under the name the shrunk code implements.
 */
public interface SuccessListener<T> extends OnSuccessListener<T> {
}
