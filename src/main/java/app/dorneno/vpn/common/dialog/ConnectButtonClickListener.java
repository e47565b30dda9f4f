/*
 * Routes clicks from several screens through one listener. The integer kind given at construction
 * picks the action, and the stored target is cast to the type that kind expects. Kind 0 closes a
 * ConfirmDialogFragment and runs its negative callback. Kind 1 runs an AuthToolbar back callback.
 * Kind 2 handles the home connect button: it logs an analytics event first, then the fragment's
 * connection state chooses between the disconnect screen, the network error screen and an
 * interstitial ad. Every other kind posts a navigation event for an EditProfileFragment.
 */
package app.dorneno.vpn.common.dialog;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.dorneno.vpn.common.widget.AuthToolbar;
import app.dorneno.vpn.domain.model.Server;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.blinkt.openvpn.DisconnectVPNActivity;

import h7.s1_2;
import h7.z1_2;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.dorneno.vpn.presentation.profile.EditProfileFragment;
import events.NavigationTargets;
import app.home.HomeFragment;
import app.home.BooleanResultHandler;

public final class ConnectButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds 0, 1 and 2 have their own cases, and any other value
     * falls to the EditProfileFragment case.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle;
        switch (this.kind) {
            case 0: {
                // A kind paired with the wrong target type fails with a ClassCastException here,
                // on click, not when the listener is built.
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                // The dialog is dismissed even when no negative callback is set.
                confirmDialogFragment.dismiss();
                Function0<Unit> onNegativeClick = confirmDialogFragment.onNegativeClick;
                if (onNegativeClick != null) {
                    onNegativeClick.invoke();
                    break;
                }
                break;
            }
            case 1: {
                Function0<Unit> onBackClick = ((AuthToolbar) this.target).onBackClick;
                if (onBackClick != null) {
                    onBackClick.invoke();
                    break;
                }
                break;
            }
            case 2: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Inverts the current state: when the presenter reports connected, the click
                // counts as a disconnect, so the event name below becomes disconnect_button_click.
                boolean connect = !homeFragment.requirePresenter().isConnected();
                Server server = homeFragment.requirePresenter().getCurrentServer();
                // With no current server, the event is logged with a null bundle, that is, without
                // country parameters.
                if (server != null) {
                    kotlin.Pair[] pairs = new kotlin.Pair[2];
                    pairs[0] = new kotlin.Pair("country_name", server.getCountry());
                    pairs[1] = new kotlin.Pair("country_code", server.getCountryCode());
                    bundle = androidx.core.os.BundleKt.bundleOf(pairs);
                } else {
                    bundle = null;
                }
                String eventName = connect ? "connect_button_click" : "disconnect_button_click";
                // lazily create the shared analytics instance
                if (h9.a_2.a == null) {
                    synchronized (h9.a_2.b) {
                        // Re-checked under the lock so that two threads racing past the outer
                        // check create only one instance.
                        if (h9.a_2.a == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            firebaseApp.checkNotDeleted();
                            h9.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = h9.a_2.a;
                Intrinsics.checkNotNull(firebaseAnalytics);
                z1_2 measurement = firebaseAnalytics.a;
                Objects.requireNonNull(measurement);
                measurement.b(new s1_2(measurement, null, eventName, bundle, false));
                // Connection state 1 makes the click do nothing beyond the analytics event above.
                if (homeFragment.connectionState != 1) {
                    // State 2 opens the disconnect screen even when the presenter does not report
                    // connected. State 0 with the presenter connected also takes this path.
                    if (homeFragment.requirePresenter().isConnected() || homeFragment.connectionState == 2) {
                        Context context = homeFragment.getContext();
                        context.startActivity(new Intent(context, DisconnectVPNActivity.class));
                        break;
                    } else if (true == homeFragment.hasNetworkError()) {
                        homeFragment.openNetworkErrorScreen();
                        break;
                    } else {
                        // Otherwise the interstitial ad is shown, and a BooleanResultHandler bound
                        // to this fragment receives the outcome.
                        homeFragment.getInterstitialAdsController().showAd(homeFragment.requireActivity(), new BooleanResultHandler(homeFragment));
                        break;
                    }
                }
                break;
            }
            default: {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                EventBus.getDefault().post(NavigationTargets.DEFAULT_TARGET);
                break;
            }
        }
    }

    /**
     * Takes the target first and the kind second. The pair must match one of the cases in onClick.
     */
    public ConnectButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
