/*
 * Wraps the private app_data_store preferences file. Premium is read once at construction into a
 * state flow, which then serves both reads and observers, while the other flags read the
 * preferences directly. Every flag defaults to false.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's persistent settings: premium state (also as a flow), the premium-server filter and
 * whether the install referrer has been registered.
 */
public final class AppDataStore {
    public final SharedPreferences preferences;
    public final MutableStateFlow<Boolean> premiumFlow;

    public AppDataStore(Context context) {
        this.preferences = context.getSharedPreferences("app_data_store", Context.MODE_PRIVATE);
        this.premiumFlow = StateFlowKt.MutableStateFlow(preferences.getBoolean("premium", false));
    }

    public final boolean isPremium() {
        // Reads the flow rather than the preferences, so it reflects setPremium at once.
        return premiumFlow.getValue();
    }

    public final void setPremium(boolean premium) {
        // apply writes in the background and the flow is updated right after, so observers may see
        // the change before the disk write completes.
        preferences.edit().putBoolean("premium", premium).apply();
        premiumFlow.setValue(premium);
    }

    /**
     * When set, the server list asks the backend for premium servers only.
     */
    public final boolean premiumFilterEnabled() {
        return preferences.getBoolean("premium_filter", false);
    }

    public final boolean isReferrerRegistered() {
        return preferences.getBoolean("referrer_registered", false);
    }

    public final void setReferrerRegistered(boolean registered) {
        preferences.edit().putBoolean("referrer_registered", registered).apply();
    }
}
