package app.base;

public final class ActivityInjectionCallback implements c.b_2 {
    public final GeneratedComponentActivity activity;

    
    public ActivityInjectionCallback(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * Injects at most once per activity. The flag is set before inject(), so any repeat call
     * returns early.
     */
    @Override
    public final void a() {
        if(!activity.injected) {
            activity.injected = true;
            Injectable injector = (Injectable)activity.l();
            injector.inject();
        }
    }
}
