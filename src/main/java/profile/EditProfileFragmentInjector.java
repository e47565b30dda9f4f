package profile;

import h3.EditProfileFragment;

public interface EditProfileFragmentInjector {
    /**
     * Fills the injected members of the given fragment.
     */
    void injectEditProfile(EditProfileFragment editProfileFragment);
}
