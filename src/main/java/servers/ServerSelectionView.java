package servers;

import app.base.BaseView;

/**
 * One page of the server list (ServerTabFragment); the component injects it and the chosen server
 * is posted from it.
 */
public interface ServerSelectionView extends BaseView {
}
