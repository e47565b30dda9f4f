// Stand-in for Firestore's auth credentials provider (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package ja;

public final class a_2 {
    public j9.a_2 B;
}
