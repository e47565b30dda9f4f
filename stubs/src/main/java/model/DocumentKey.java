// Stand-in for Firestore's DocumentKey (dead branch of billing/AnonymousUserTask): the type only.
package model;

public final class DocumentKey {
}
