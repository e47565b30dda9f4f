package billing;

import app.dorneno.vpn.domain.model.User;

import com.google.firebase.firestore.FirebaseFirestoreException;

import q1.y_2;

import util.RxExtensions;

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
        jd.i_2 emitter2;
        // An error is passed on as a failure. A null value, or one whose a() is false, emits
        // nothing.
        if (error != null) {
            emitter2 = RxExtensions.takeIfActive(emitter);
            if (emitter2 != null) {
                emitter2.c(error);
            }
        } else if (firestoreUser != null && firestoreUser.a()) {
            User user = User.Companion.fromFirebase(firestoreUser);
            emitter2 = RxExtensions.takeIfActive(emitter);
            if (emitter2 != null) {
                emitter2.b(user);
            }
        }
    }
}
