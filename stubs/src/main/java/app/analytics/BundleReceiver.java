/* Stand-in for Google Analytics for Firebase's bundle receiver: takes the Bundle a task produced. */
package app.analytics;

import android.os.Bundle;

public interface BundleReceiver {
    void receive(Bundle bundle);
}
