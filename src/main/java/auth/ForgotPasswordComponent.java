package auth;

public interface ForgotPasswordComponent {
    /**
     * Fills the injected members of the given fragment.
     */
    void inject(ForgotPasswordFragment forgotPasswordFragment);
}
