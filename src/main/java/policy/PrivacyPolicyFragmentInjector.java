package policy;

public interface PrivacyPolicyFragmentInjector {
    /**
     * Fills the injected members of the given fragment.
     */
    void injectPrivacyPolicy(PrivacyPolicyFragment privacyPolicyFragment);
}
