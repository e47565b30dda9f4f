/* Stand-in for Firestore's QueryListener: the query (a), listen options (b) and listener (c). */
package ka;

public final class d0_2 {
    public final c0 a;
    public final l_2.a_2 b;
    public final f c;

    public d0_2(c0 query, l_2.a_2 options, f listener) {
        this.a = query;
        this.b = options;
        this.c = listener;
    }
}
