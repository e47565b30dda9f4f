/*
 * Component view through which ChangePasswordFragment.inject hands itself over for field
 * injection.
 */
package password;

/**
 * Injects ChangePasswordFragment's members.
 */
public interface ChangePasswordFragmentInjector {
    void injectChangePassword(ChangePasswordFragment fragment);
}
