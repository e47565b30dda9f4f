/*
 * Component view that PrivacyPolicyFragment.inject casts the component to.
 */
package policy;

/**
 * Injects PrivacyPolicyFragment's members.
 */
public interface PrivacyPolicyFragmentInjector {
    void injectPrivacyPolicy(PrivacyPolicyFragment fragment);
}
