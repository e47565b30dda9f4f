package auth;

public interface ForgotPasswordComponent {
    /**
     * Fills the injected members of the given fragment.
     */
    void injectForgotPassword(ForgotPasswordFragment forgotPasswordFragment);
}
