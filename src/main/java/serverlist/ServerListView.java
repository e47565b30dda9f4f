/*
 * View contract that adds a server-list callback to BaseView.
 */
package serverlist;

import app.base.BaseView;
import app.dorneno.vpn.domain.model.Server;

import java.util.List;

public interface ServerListView extends BaseView {
    void showServers(final List<Server> list);
}
