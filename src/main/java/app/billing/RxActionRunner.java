/*
 * Runs one of two Firebase operations inside a Completable, chosen by type. Type 0 writes data
 * into a Firestore document with field merging; any other value sends a password-reset email to
 * the given address. Both paths hand the resulting Task to FirestoreExtensions.bindToEmitter,
 * which ties the Task's outcome to the emitter.
 */
package app.billing;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;

import g7.be_2;
import g7.ue_2;
import g7.we_2;

import com.google.firebase.firestore.SetOptions;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.measurement.FirestoreExtensions;
import com.google.firebase.firestore.DocumentReference;

public final class RxActionRunner implements CompletableOnSubscribe {
    /**
     * 0 selects the merge write and every other value selects the password-reset path.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The branch that type selects casts first and second, so their runtime types must match it or
     * subscribe throws ClassCastException.
     */
    public RxActionRunner(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // CompletableOnSubscribe
    public final void subscribe(CompletableEmitter emitter) {
        switch (this.type) {
            case 0:
                DocumentReference document = (DocumentReference) this.first;
                Object data = this.second;
                Intrinsics.checkNotNullParameter(document, "$this_rxSetWithMerge");
                Intrinsics.checkNotNullParameter(data, "$data");
                // MERGE_ALL_FIELDS keeps any existing fields that data does not mention.
                Task<Void> task = document.set(data, SetOptions.MERGE_ALL_FIELDS);
                Intrinsics.checkNotNullExpressionValue(task, "this.set(data, SetOptions.merge())");
                FirestoreExtensions.bindToEmitter(task, emitter);
                return;
            default:
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.first;
                String email = (String) this.second;
                Intrinsics.checkNotNullParameter(firebaseAuth, "$this_rxSendPasswordResetEmail");
                Intrinsics.checkNotNullParameter(email, "$email");
                // An empty email throws here, before any request is built, instead of being
                // reported through the emitter.
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(email);
                // The settings come from a fresh builder with H set to 1, and are passed with the
                // email and firebaseAuth.i into be_2.
                ActionCodeSettings actionCodeSettings = new ActionCodeSettings(new ActionCodeSettings.Builder());
                actionCodeSettings.H = 1;
                we_2 api = firebaseAuth.e;
                FirebaseApp app = firebaseAuth.a;
                String option = firebaseAuth.i;
                Objects.requireNonNull(api);
                actionCodeSettings.H = 1;
                ue_2 request = new be_2(email, actionCodeSettings, option);
                request.f(app);
                // The request carries the auth's FirebaseApp before api.a submits it; a null Task
                // fails checkNotNullExpressionValue and throws.
                Task resetTask = api.a(request);
                Intrinsics.checkNotNullExpressionValue(resetTask, "this.sendPasswordResetEmail(email)");
                FirestoreExtensions.bindToEmitter(resetTask, emitter);
                return;
        }
    }
}
