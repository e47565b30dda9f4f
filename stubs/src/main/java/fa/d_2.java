package fa;

/** Stand-in for Firebase's JSON data encoder (shrunk name fa.d_2) as the app's merged classes name it. */
public final class d_2 {
}
