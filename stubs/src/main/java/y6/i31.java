// Stand-in for Firestore's DatabaseInfo (dead branch of billing/BackgroundTask): members the code names only.
package y6;

public final class i31 {
    public Object e;
    public boolean b;
}
