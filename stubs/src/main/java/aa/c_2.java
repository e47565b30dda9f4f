// Stand-in for Firestore's ImmutableSortedMap (dead branch of billing/TaskCallable): the type only.
package aa;

public final class c_2 {
}
