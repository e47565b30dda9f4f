/*
 * Runs one-time injection for a GeneratedComponentActivity once its context becomes available,
 * through the component that activity generates.
 */
package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionCallback implements OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    
    public ActivityInjectionCallback(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag on the activity turns every later context callback into a no-op.
        if(!activity.injected) {
            activity.injected = true;
            Injectable injector = (Injectable)activity.generatedComponent();
            injector.inject();
        }
    }
}
