// Stand-in for Firebase Cloud Messaging (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public AutoInit g;

    public interface AutoInit {
        boolean b();
    }
}
