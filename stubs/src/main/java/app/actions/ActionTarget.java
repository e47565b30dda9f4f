/* Stand-in for Google Analytics for Firebase's action target that ConfigReader runs. */
package app.actions;

public interface ActionTarget {
    void execute();
}
