package app.dorneno.vpn.presentation.main;

import app.base.BaseView;

/**
 * The main screen as its presenter sees it.
 */
public interface MainView extends BaseView {
    /**
     * The ads config is loaded: show the banner unless the user is premium.
     */
    void refreshAds();
}
