/*
 * Callbacks the change-password screen implements beyond BaseView.
 */
package password;

import app.base.BaseView;

public interface ChangePasswordView extends BaseView {
    /**
     * Called when the new password has been stored.
     */
    void onPasswordChanged();
}
