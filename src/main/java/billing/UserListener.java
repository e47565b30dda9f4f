package billing;

import app.dorneno.vpn.domain.model.User;

import com.google.firebase.firestore.FirebaseFirestoreException;

import q1.y_2;

import app.measurement.FirestoreExtensions;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class UserListener implements ia.g_2 {
    public final jd.i_2 emitter;

    public UserListener(jd.i_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(Object value, FirebaseFirestoreException error) {
        jd.i_2 emitter = this.emitter;
        ia.f firestoreUser = (ia.f) value;
        y_2.i(emitter, "$emitter");
        ObservableEmitter emitter2;
        // An error is passed on as a failure. A null value, or one whose a() is false, emits
        // nothing.
        if (error != null) {
            emitter2 = FirestoreExtensions.takeIfActive(emitter);
            if (emitter2 != null) {
                emitter2.onError(error);
            }
        } else if (firestoreUser != null && firestoreUser.a()) {
            User user = User.Companion.fromFirebase(firestoreUser);
            emitter2 = FirestoreExtensions.takeIfActive(emitter);
            if (emitter2 != null) {
                emitter2.onNext(user);
            }
        }
    }
}
