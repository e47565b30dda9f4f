package ia;

import com.google.firebase.firestore.FirebaseFirestoreException;

/** Stand-in for Firestore's EventListener (shrunk name ia.g_2): a(value, error) is onEvent. */
public interface g_2<T> {
    void a(T value, FirebaseFirestoreException error);
}
