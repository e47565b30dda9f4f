/*
 * Declares the one call through which the component fills an EditProfileFragment's injected
 * members.
 */
package app.dorneno.vpn.presentation.profile;

/**
 * HiltFragment casts generatedComponent() to this type before injecting.
 */
public interface FragmentComponent {
    void inject(EditProfileFragment fragment);
}
