// Stand-in for Firestore's ViewSnapshot (dead branch of billing/TaskCallable): the type only.
package ka;

public final class m0_2 {
}
