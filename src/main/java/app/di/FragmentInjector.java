/*
 * Fills each fragment's presenter and helper fields from the singleton graph. Presenters,
 * PresenterScope, AnonymousLogin, BillingManager and NativeAdsController objects are built new on
 * every inject call. By contrast, dataStore, repository, the two ad controllers and the referrer
 * API come from DoubleCheck providers and are shared application-wide.
 */
package app.di;

import app.dorneno.vpn.ads.NativeAdsController;
import app.dorneno.vpn.presentation.auth.AuthPresenter;
import app.dorneno.vpn.presentation.auth.ForgotPasswordPresenter;
import app.dorneno.vpn.presentation.home.HomePresenter;
import app.dorneno.vpn.presentation.main.MainPresenter;
import app.dorneno.vpn.presentation.other.policy.PrivatePolicyPresenter;
import app.dorneno.vpn.presentation.password.ChangePasswordPresenter;
import app.dorneno.vpn.presentation.premium.PremiumPresenter;
import app.dorneno.vpn.presentation.profile.EditProfilePresenter;
import app.dorneno.vpn.presentation.servers.ServerListPresenter;
import app.dorneno.vpn.presentation.splash.SplashPresenter;

import auth.AuthFragment;
import auth.ForgotPasswordFragment;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import coroutines.PresenterScope;

import billing.ServiceHolder;

import app.dorneno.vpn.common.dialog.ExitDialogFragment;

import app.home.HomeFragment;

import app.dorneno.vpn.presentation.main.MainFragment;

import password.ChangePasswordFragment;

import policy.PrivacyPolicyFragment;

import app.dorneno.vpn.presentation.premium.PremiumFragment;

import app.dorneno.vpn.presentation.profile.EditProfileFragment;

import registertoken.ReferrerInstallRegister;

import servers.ServerSelectionView;

import serverlist.ServerListFragment;

import splash.SplashFragment;

public final class FragmentInjector extends FragmentInjectorBase {
    public final SingletonComponent singletonComponent;

    public FragmentInjector(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final void inject(EditProfileFragment instance) {
        // AnonymousLogin and BillingManager are both made fresh here, so the BillingManager holds
        // its own AnonymousLogin, separate from the presenter's first argument.
        instance.presenter = new EditProfilePresenter(
                SingletonComponent.createUserDependencies(singletonComponent),
                SingletonComponent.createAppContextDependencies(singletonComponent),
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule)
        );
        // dataStore is a DoubleCheck provider, so this is the same AppDataStore that every other
        // class receives.
        instance.dataStore = singletonComponent.dataStore.get();
    }

    @Override
    public final void injectSplash(SplashFragment instance) {
        // The open-app ads controller is the application-wide instance, which
        // SingletonComponent.inject also stores on MyApp.
        instance.presenter = new SplashPresenter(singletonComponent.openAppAdsController.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule));
    }

    @Override
    public final void inject(HomeFragment instance) {
        // The field named interstitialAdsController receives the shared InterstitialAdManager from
        // the id 11 provider.
        instance.interstitialAdsController = singletonComponent.localStorage.get();
        instance.presenter = new HomePresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule), SingletonComponent.createUserDependencies(singletonComponent), singletonComponent.dataStore.get(), singletonComponent.repository.get());
        // Both dataStore.get() calls in this method return one cached object, so the presenter and
        // the fragment share it.
        instance.dataStore = singletonComponent.dataStore.get();
    }

    @Override
    public final void injectMain(MainFragment instance) {
        // MainPresenter gets a new PresenterScope and a ReferrerInstallRegister whose
        // ServiceHolder wraps the shared referrer API from provider id 12.
        instance.presenter = new MainPresenter(new PresenterScope(), SingletonComponent.createUserDependencies(singletonComponent), new ReferrerInstallRegister(new ServiceHolder(singletonComponent.apiService.get()), singletonComponent.dataStore.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule)));
        instance.interstitialAdsController = singletonComponent.localStorage.get();
        instance.dataStore = singletonComponent.dataStore.get();
    }

    @Override
    public final void inject(ServerListFragment instance) {
        // repository goes through DoubleCheck, so the list screen and the sync worker use one
        // ServerRepository.
        instance.presenter = new ServerListPresenter(singletonComponent.repository.get());
    }

    @Override
    public final void inject(ExitDialogFragment instance) {
        // Each call builds its own NativeAdsController; the dialog does not share one with
        // ServerSelectionView.
        instance.nativeAdsController = createNativeAdsController();
    }

    @Override
    public final void injectPrivacyPolicy(PrivacyPolicyFragment instance) {
        instance.presenter = new PrivatePolicyPresenter();
    }

    @Override
    public final void inject(PremiumFragment instance) {
        // The BillingManager here is new on each injection and carries its own AnonymousLogin.
        instance.presenter = new PremiumPresenter(SingletonComponent.createAppContextDependencies(singletonComponent), singletonComponent.dataStore.get());
    }

    @Override
    public final void inject(ForgotPasswordFragment instance) {
        // The presenter gets its repository before it is assigned to the fragment, so the fragment
        // never sees a presenter whose repository is unset.
        ForgotPasswordPresenter presenter = new ForgotPasswordPresenter();
        presenter.repository = SingletonComponent.createUserDependencies(singletonComponent);
        instance.presenter = presenter;
    }

    @Override
    public final void injectAuth(AuthFragment instance) {
        instance.presenter = new AuthPresenter(SingletonComponent.createUserDependencies(singletonComponent));
    }

    @Override
    public final void injectChangePassword(ChangePasswordFragment instance) {
        ChangePasswordPresenter presenter = new ChangePasswordPresenter();
        // Uses the same set-then-assign order as the forgot-password case.
        presenter.repository = SingletonComponent.createUserDependencies(singletonComponent);
        instance.presenter = presenter;
    }

    @Override
    public final void inject(ServerSelectionView fragment) {
        fragment.nativeAdsController = createNativeAdsController();
        fragment.dataStore = singletonComponent.dataStore.get();
    }

    /**
     * Builds a new controller on every call from the application context and the shared
     * AppDataStore.
     */
    public final NativeAdsController createNativeAdsController() {
        return new NativeAdsController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule), singletonComponent.dataStore.get());
    }
}
