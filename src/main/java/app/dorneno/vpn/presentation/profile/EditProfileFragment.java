/*
 * Shows the profile screen: the user's email, whether the account is free or premium, and the
 * plan's renewal date, along with buttons for logout, upgrade, cancelling premium and editing.
 * initViews wires the buttons and binds any draft User; showUser saves the given user as the draft
 * and rebinds it, and logout clears preferences and reopens the main screen. Views are found
 * through a cache keyed by id, which is emptied when the view is destroyed. The presenter and
 * dataStore fields come from the Hilt injection HiltFragment runs on attach, and reading them
 * earlier throws.
 */
package app.dorneno.vpn.presentation.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import app.dorneno.vpn.common.UiUtils;

import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.domain.model.User;
import app.dorneno.vpn.presentation.main.MainActivity;

import auth.ThrowableConsumer;

import app.dorneno.vpn.presentation.main.MainFragment;

import splash.MultiTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.dorneno.vpn.common.dialog.ConnectButtonClickListener;
import app.dorneno.vpn.common.dialog.ExitDialogClickListener;
import app.dorneno.vpn.common.dialog.MultiActionClickListener;
import app.dorneno.vpn.common.dialog.ToolbarClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import uniapp.vpn.R;

import store.AppDataStore;

import billing.TaskCallable;

import timber.log.Timber;


public final class EditProfileFragment extends HiltFragment<EditProfileView, EditProfilePresenter> implements EditProfileView, MainFragment.TabSelectionListener
{
    /**
     * Read only by bindUser to choose between the premium and free layouts.
     */
    public AppDataStore dataStore;
    /**
     * Maps a view id to its View; filled by findViewCached and cleared by clearEntries and
     * onDestroyView, so views from a destroyed layout are not reused.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public EditProfilePresenter presenter;

    public final EditProfilePresenter getPresenter()
    {
        EditProfilePresenter presenter = this.presenter;
        if (presenter != null)
        {
            return presenter;
        }
        // Reading the presenter before injection throws UninitializedPropertyAccessException here,
        // so the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    // Looks up a view of the fragment's root by id, caching every hit.
    public final View findViewCached(int id)
    {
        LinkedHashMap cache = this.viewCache;
        View child = (View) cache.get(id);
        // Returns the cached view, or null when there is no root view or no view with that id;
        // misses are not cached, so a later call looks again.
        if (child != null || (child = getView()) == null || (child = child.findViewById(id)) == null)
            return child;
        cache.put(id, child);
        return child;
    }

    @Override
    public final void onTabIndexChanged(int index)
    {
        // Only index 2 recolours the status bar; other indexes change nothing.
        if (index == 2)
        {
            FragmentActivity activity = getActivity();
            if (activity != null)
            {
                UiUtils.setStatusBarColor(activity, R.color.colorPrimary, false);
            }
        }
    }

    @Override
    public final void clearEntries()
    {
        this.viewCache.clear();
    }

    public final void bindUser(User user) {
        TextView textView = (TextView) findViewCached(R.id.tvEmail);
        // A null user blanks the email text.
        textView.setText(user != null ? user.getEmail() : null);

        AppDataStore vpnDataStore = this.dataStore;
        if (vpnDataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            throw null;
        }
        int i = 0;
        // Premium hides the upgrade button and shows the plan with its renewal date; otherwise the
        // package section is hidden and the account reads as free.
        if (vpnDataStore.isPremium()) {
            ((TextView) findViewCached(R.id.tvUpgrade)).setVisibility(8);
            Calendar instance = Calendar.getInstance();
            Long purchaseTime = null;
            if (user != null) {
                purchaseTime = user.getPurchaseTime();
            }
            // A missing purchase time falls back to 0, which is the epoch.
            instance.setTimeInMillis(purchaseTime != null ? purchaseTime : i);
            TextView textView2 = (TextView) findViewCached(R.id.tvAccountType);
            List<String> productIds = MyApp.Companion.getInstance().listLiveData.getValue();
            // Compares the user's product id with the first id in the app's product list, where a
            // null user or list gives null and two nulls count as equal; an empty list makes first
            // throw NoSuchElementException.
            boolean equals = Intrinsics.areEqual(user != null ? user.getProductId() : null, productIds != null ? (String) CollectionsKt.first(productIds) : null);
            int i2 = R.string.gold_monthly_package;
            if (equals) {
                // Calendar field 2 is MONTH, so a matching product is shown as monthly with a
                // renewal date one month after purchase.
                instance.add(2, 1);
                String T = getString(i2, formatDate(this, instance));
                textView2.setText(T);
            } else {
                // Calendar field 1 is YEAR, so any other product is shown as yearly with a renewal
                // date one year after purchase.
                instance.add(1, 1);
                String T2 = getString(R.string.gold_yearly_package, formatDate(this, instance));
                textView2.setText(T2);
            }
        } else {
            ((TextView) findViewCached(R.id.tvUpgrade)).setVisibility(0);
            ((LinearLayout) findViewCached(R.id.view_package)).setVisibility(8);
            ((TextView) findViewCached(R.id.tvAccountType)).setText(getString(R.string.free));
        }
    }

    public static String formatDate(EditProfileFragment fragment, Calendar calendar) {
        // Formats as day/month/year in the default locale and time zone; the fragment parameter is
        // never read.
        String format = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(this.time)");
        return format;
    }

    @Override
    public final void showUser(User user) {
        if (user != null) {
            // The user is saved with saveDraft before binding, and initViews later binds whatever
            // getDraft returns.
            user.saveDraft();
        }
        this.bindUser(user);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BasePresenter presenterObj = this.getPresenter();
        // Only request code 999 is handled, and resultCode is not checked. The intent and
        // presenter go to a TaskCallable run on an io thread and observed on the main thread, with
        // errors sent to a Timber consumer; the subscription is added to the presenter's
        // disposables.
        if (requestCode == 999) {
            Observable verifiedObservable = Observable.fromCallable(new TaskCallable(data, presenterObj, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            MultiTask kind = MultiTask.KIND_0;
            Timber.Tree tree = Timber.Forest;
            ThrowableConsumer consumer = new ThrowableConsumer(tree, 2);
            presenterObj.getDisposable().add(verifiedObservable.subscribe(kind, consumer));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public final BasePresenter<EditProfileView> createPresenter() {
        // Returns the injected presenter rather than building one, so injection must already have
        // run.
        return this.getPresenter();
    }

    @Override
    public final void initViews() {
        // Each button gets a shared listener class, told apart by an int and given this fragment,
        // except the view-package button, whose listener does nothing.
        final int i = 3;
        ((TextView) findViewCached(R.id.tvLogout)).setOnClickListener(new ToolbarClickListener(this, i));
        final int i2 = 3;
        ((TextView)findViewCached(R.id.tvUpgrade)).setOnClickListener(new ConnectButtonClickListener(this, i2));
        ((TextView)findViewCached(R.id.tvViewPackage)).setOnClickListener(NoOpClickListener.INSTANCE);
        ((TextView) findViewCached(R.id.tvCancelPremium)).setOnClickListener(new MultiActionClickListener(this, 3));
        ((TextView)findViewCached(R.id.tvEdit)).setOnClickListener(new ExitDialogClickListener(this, 2));
        User.Companion companion = User.Companion;
        User draft = companion.getDraft();
        // Binds the saved draft, if any, so the screen has data before showUser is called.
        if (draft != null) {
            this.bindUser(draft);
        }
    }

    // Clears the stored preferences, then reopens the main screen.
    @Override
    public final void logout() {
        Context applicationContext = MyApp.Companion.getInstance().getApplicationContext();
        // A null at any step only skips the clearing; the main screen is opened either way.
        if (applicationContext != null) {
            // Clears only the private "myPref" file, and apply writes the change asynchronously.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("myPref", 0);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor cleared = editor.clear();
                    if (cleared != null) {
                        cleared.apply();
                    }
                }
            }
        }
        // getContext() may return null here if the fragment is detached.
        MainActivity.Companion.start(getContext(), true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views that belong to the destroyed view hierarchy.
        this.viewCache.clear();
    }

    public EditProfileFragment() {
    }
}
