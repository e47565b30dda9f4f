// Stand-in for Firestore's ViewSnapshot (dead branch of billing/TaskCallable): the type only.
package com.google.firebase.firestore.core;

public final class ViewSnapshot {
}
