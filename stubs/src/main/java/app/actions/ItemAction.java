/* Stand-in for Google Analytics for Firebase's one-argument action. */
package app.actions;

public interface ItemAction {
    void apply(Object obj);
}
