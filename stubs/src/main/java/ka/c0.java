/* Stand-in for Firestore's core Query: the collection path it reads. */
package ka;

public final class c0 {
    public final String a;

    public c0(String path) {
        this.a = path;
    }
}
