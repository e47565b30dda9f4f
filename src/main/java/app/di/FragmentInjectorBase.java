/*
 * Joins the fragment injector interfaces of each screen, the profile and servers fragment
 * components, Hilt's FragmentComponent and the generated-component marker into one abstract type,
 * so a single FragmentInjector can serve all these screens. The concrete inject methods live in
 * FragmentInjector, so adding a screen means adding its interface here and its method there.
 */
package app.di;

import auth.AuthFragmentInjector;
import auth.ForgotPasswordComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.dorneno.vpn.common.dialog.ExitDialogFragmentInjector;

import app.home.HomeFragmentInjector;

import main.MainFragmentInjector;

import password.ChangePasswordFragmentInjector;

import policy.PrivacyPolicyFragmentInjector;

import app.dorneno.vpn.presentation.premium.PremiumFragmentInjector;

import serverlist.ServerListFragmentInjector;

import splash.SplashFragmentInjector;

public abstract class FragmentInjectorBase implements ExitDialogFragmentInjector, AuthFragmentInjector, ForgotPasswordComponent,
        HomeFragmentInjector, MainFragmentInjector, PrivacyPolicyFragmentInjector,
        ChangePasswordFragmentInjector, PremiumFragmentInjector, app.dorneno.vpn.presentation.profile.FragmentComponent, ServerListFragmentInjector, servers.FragmentInjector,
        SplashFragmentInjector, FragmentComponent, GeneratedComponent {
}
