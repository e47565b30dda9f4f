/*
 * Rating dialog callback that marks the prompt as handled, then opens this app's store page
 * through the market scheme. If no app handles that scheme, it falls back to the store's web page.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.dorneno.vpn.common.RatingPrompt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenStoreAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final HomeFragment fragment;

    public final Object invoke() {
        RatingPrompt.markHandled();
        Context context = fragment.getContext();
        // Marking happens before this check, so a detached fragment still records the choice but
        // opens nothing.
        if (context != null) {
            Uri storeUri = Uri.parse("market://details?id=" + "uniapp.vpn");
            Intent intent = new Intent(Intent.ACTION_VIEW, storeUri);
            // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The fallback has no flags and no catch; if nothing can view the web address
                // either, ActivityNotFoundException reaches the caller.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=uniapp.vpn")));
            }

        }
        return Unit.INSTANCE;
    }

    public OpenStoreAction(final CoroutineScope scope, final HomeFragment fragment) {
        super(0);
        this.scope = scope;
        this.fragment = fragment;
    }
}
