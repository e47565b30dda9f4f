// Stand-in for Firestore's Assert (dead branch of billing/AnonymousUserTask): members the code names only.
package com.google.firebase.firestore.util;

public final class Assert {
    public static void hardAssert(boolean condition, String message, Object... args) {
    }
}
