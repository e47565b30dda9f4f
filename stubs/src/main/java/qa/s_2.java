package qa;

/**
 * Stand-in for a Firestore internal callback holder (shrunk name qa.s_2): ads.TaskCallback
 * implements its nested interface a_2, which has no members here.
 */
public final class s_2 {
    public interface a_2 {
    }
}
