/*
 * Bridges a Firestore document listener to an RxJava emitter. Each snapshot that exists becomes a
 * User through User.Companion.fromFirebase and is emitted, and a listener error is passed on as a
 * stream failure.
 */
package billing;

import app.dorneno.vpn.domain.model.User;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import kotlin.jvm.internal.Intrinsics;

import app.measurement.FirestoreExtensions;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class UserListener implements EventListener {
    public final ObservableEmitter emitter;

    public UserListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        ObservableEmitter emitter = this.emitter;
        DocumentSnapshot firestoreUser = (DocumentSnapshot) value;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        ObservableEmitter activeEmitter;
        // An error is passed on as a failure. A null value, or one whose exists() is false, emits
        // nothing.
        if (error != null) {
            // FirestoreExtensions.takeIfActive is checked on every event, and when it yields null
            // the event is dropped.
            activeEmitter = FirestoreExtensions.takeIfActive(emitter);
            if (activeEmitter != null) {
                activeEmitter.onError(error);
            }
        } else if (firestoreUser != null && firestoreUser.exists()) {
            User user = User.Companion.fromFirebase(firestoreUser);
            activeEmitter = FirestoreExtensions.takeIfActive(emitter);
            if (activeEmitter != null) {
                activeEmitter.onNext(user);
            }
        }
    }
}
