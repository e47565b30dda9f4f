package billing;

import app.dorneno.vpn.domain.model.User;

import com.google.firebase.firestore.FirebaseFirestoreException;

import kotlin.jvm.internal.Intrinsics;

import app.measurement.FirestoreExtensions;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class UserListener implements ia.g_2 {
    public final ObservableEmitter emitter;

    public UserListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(Object value, FirebaseFirestoreException error) {
        ObservableEmitter emitter = this.emitter;
        ia.f firestoreUser = (ia.f) value;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        ObservableEmitter activeEmitter;
        // An error is passed on as a failure. A null value, or one whose a() is false, emits
        // nothing.
        if (error != null) {
            activeEmitter = FirestoreExtensions.takeIfActive(emitter);
            if (activeEmitter != null) {
                activeEmitter.onError(error);
            }
        } else if (firestoreUser != null && firestoreUser.a()) {
            User user = User.Companion.fromFirebase(firestoreUser);
            activeEmitter = FirestoreExtensions.takeIfActive(emitter);
            if (activeEmitter != null) {
                activeEmitter.onNext(user);
            }
        }
    }
}
