package auth;

public interface AuthFragmentInjector {
    /**
     * Fills the injected members of the given fragment.
     */
    void injectAuth(AuthFragment authFragment);
}
