/*
 * Stand-in for the factory interface that R8 merged into billing.AnonymousLogin (a class holding
 * one Context): create() makes the instance. Nothing in the app calls it.
 */
package ads;

public interface InstanceFactory {
    Object create();
}
