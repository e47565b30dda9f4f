package password;

public interface ChangePasswordFragmentInjector {
    /**
     * Fills the injected members of the given fragment.
     */
    void injectChangePassword(ChangePasswordFragment changePasswordFragment);
}
