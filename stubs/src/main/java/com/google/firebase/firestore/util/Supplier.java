// Stand-in for Firestore's Supplier (dead branch of billing/AnonymousUserTask): members the code names only.
package com.google.firebase.firestore.util;

public interface Supplier {
    Object get();
}
