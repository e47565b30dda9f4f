package h3;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Only reads a constant of the fragment; the click has no action.
        int defaultCode = EditProfileFragment.DEFAULT_CODE;
    }
}
