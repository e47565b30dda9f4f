// Stand-in for Firestore's Supplier (dead branch of billing/AnonymousUserTask): members the code names only.
package common;

public interface Supplier {
    Object get();
}
