/*
 * Splash page that receives its presenter by field injection on attach and gives it to the base
 * fragment through createPresenter. setLoading writes the splash-helper state of the host, which
 * it casts to SplashActivity, so any other host throws.
 */
package splash;

import android.content.Context;

import app.base.BaseFragment;
import app.base.BaseView;
import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.presentation.splash.SplashActivity;
import app.dorneno.vpn.presentation.splash.SplashPresenter;

import callbacks.CallbackSet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uniapp.vpn.R;

/**
 * The splash content; its presenter decides when the main screen opens.
 */
public final class SplashFragment extends BaseFragment<BaseView, SplashPresenter> {
    public SplashPresenter presenter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Injects only while the presenter is still null, so attaching again keeps the existing
        // presenter.
        if (presenter == null) {
            ((SplashFragmentInjector) new FragmentComponentManager(this).generatedComponent()).injectSplash(this);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public final BasePresenter<BaseView> createPresenter() {
        // Set in onAttach, so it is available once the fragment is attached.
        return presenter;
    }

    /**
     * The splash keeps the first frame until the config has loaded.
     */
    @Override
    public final void setLoading(boolean loading) {
        ((SplashActivity) requireActivity()).splashScreenHelper.state = loading ? CallbackSet.SPLASH_HOLD : MultiTask.KIND_0;
    }
}
