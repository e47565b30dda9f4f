/*
 * Callbacks a presenter uses to drive the home screen: connection state, titled messages and the
 * chosen server.
 */
package app.home;

import app.base.BaseView;

import app.dorneno.vpn.domain.model.Server;

public interface HomeView extends BaseView {
    void onConnected();

    void showDisconnected();

    void showMessage(final String title, final String body);

    void onServerSelected(final Server server);
}
