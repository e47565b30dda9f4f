/*
 * Profile screen contract over BaseView: log out, and show a given User.
 */
package app.dorneno.vpn.presentation.profile;

import app.dorneno.vpn.domain.model.User;

import app.base.BaseView;

public interface EditProfileView extends BaseView {
    public void logout();

    public void showUser(User user);
}
