/*
 * Adapts Play Services tasks and Firestore documents to RxJava. Tasks are bound to Completable or
 * Observable emitters through listener classes, a document read becomes an Observable and then a
 * Single, and an update becomes a Completable. It also formats a Calendar as the date text stored
 * in documents and adds small helpers for disposables and emitters. JvmName lets Java call these
 * top-level functions as static members of FirestoreExtensions.
 */
@file:JvmName("FirestoreExtensions")

package app.measurement

import app.billing.EmitterTaskListener
import app.billing.NetworkCallback
import app.billing.TaskErrorForwarder
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The date text stored in Firestore documents (createAt, lastLogin, updateAt). */
@JvmName("timestampOf")
fun Calendar.toDateTimeString(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time)

/** The task's end completes the emitter or fails it. */
@Suppress("UNCHECKED_CAST")
fun bindToEmitter(task: Task<*>, emitter: CompletableEmitter) {
    (task as Task<Any?>).addOnCompleteListener(TaskErrorForwarder(emitter))
}

/** The task's result is emitted, then the emitter completes; a failure fails it. */
@Suppress("UNCHECKED_CAST")
fun bindToEmitter(task: Task<*>, emitter: ObservableEmitter<*>) {
    (task as Task<Any?>).addOnCompleteListener(EmitterTaskListener(emitter, 0))
}

/** The document read once. */
@Suppress("UNCHECKED_CAST")
fun rxGet(document: DocumentReference): Observable<DocumentSnapshot> = Observable.create(NetworkCallback(document, 0)) as Observable<DocumentSnapshot>

/**
 * singleOrError fails with NoSuchElementException if the read completes with no item, and with
 * IllegalArgumentException if it emits more than one.
 */
fun loadDocument(document: DocumentReference): Single<DocumentSnapshot> = rxGet(document).singleOrError()

/**
 * Completable.create runs its body once per subscriber, so the update is sent only on subscription
 * and is sent again for each new subscriber.
 */
fun DocumentReference.updateCompletable(data: Map<String, Any>): Completable =
    Completable.create { bindToEmitter(update(data), it) }

fun addTo(disposable: Disposable, disposables: CompositeDisposable) {
    disposables.add(disposable)
}

/** The emitter, or null once its subscriber has gone. */
fun <T : Any> takeIfActive(emitter: ObservableEmitter<T>): ObservableEmitter<T>? = if (emitter.isDisposed) null else emitter
