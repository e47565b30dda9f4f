/*
 * AuthFragment casts its generated component to this type before calling injectAuth.
 */
package auth;

/**
 * Injects AuthFragment's members.
 */
public interface AuthFragmentInjector {
    void injectAuth(AuthFragment fragment);
}
