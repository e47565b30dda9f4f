package c;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * AndroidX's OnContextAvailableListener under the short name the shrunk code implements: a is
 * onContextAvailable, without the context.
 */
public interface b_2 extends OnContextAvailableListener {

    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
