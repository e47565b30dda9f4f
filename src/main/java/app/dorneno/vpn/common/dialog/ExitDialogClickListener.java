/*
 * Handles three click actions chosen by kind, each on a Fragment target cast to the type that kind
 * expects. Kind 0 dismisses an ExitDialogFragment, which is its cancel button. Kind 1 clears the
 * selected plan on a PremiumFragment. Any other kind opens the change-password screen from an
 * EditProfileFragment.
 */
package app.dorneno.vpn.common.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.dorneno.vpn.common.UiUtils;

import kotlin.jvm.internal.Intrinsics;
import app.dorneno.vpn.presentation.premium.PremiumFragment;
import app.dorneno.vpn.presentation.profile.EditProfileFragment;
import password.ChangePasswordFragment;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0: {
                DialogFragment dialogFragment = (ExitDialogFragment) this.target;
                ExitDialogFragment.ExitDialogFragmentCompanion exitDialogFragmentCompanion = ExitDialogFragment.companion;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                break;
            }
            case 1: {
                PremiumFragment premiumFragment = (PremiumFragment) this.target;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                premiumFragment.setPlanSelected(false);
                break;
            }
            // Reached for kind 2 and for every other value not handled above.
            default: {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                Context context = editProfileFragment.getContext();
                // A detached fragment has no context, so the click is ignored rather than opening
                // the screen.
                if (context != null) {
                    UiUtils.openScreen(context, ChangePasswordFragment.class, null, null);
                }
                break;
            }
        }
    }

    /**
     * The fragment must be of the type that kind i is cast to in onClick.
     */
    public ExitDialogClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }
}
