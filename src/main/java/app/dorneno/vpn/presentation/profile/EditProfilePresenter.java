/*
 * A profile presenter that holds the repository, billing manager, context and a lazily built
 * GoogleSignInOptions for the click listeners that use them. On each start, when a draft user is
 * saved, it reads the users document named by the draft's e-mail and maps it to a User. The result
 * goes to NetworkCallback, and an error goes to ThrowableConsumer with Timber.
 */
package app.dorneno.vpn.presentation.profile;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.billing.NetworkCallback;
import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.domain.model.User;
import app.measurement.FirestoreExtensions;

import auth.ThrowableConsumer;

import billing.AnonymousLogin;
import billing.BillingManager;
import billing.ModelMapper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;

import timber.log.Timber;


/**
 * Profile presenter. The sign-out and the Google sign-in for "cancel premium" are built by the
 * profile's click listeners from repository, googleSignInOptions and context.
 */
public final class EditProfilePresenter extends BasePresenter<EditProfileView> {
    public final AnonymousLogin repository;
    public final BillingManager billingManager;
    public final Context context;
    /**
     * Built on first use and then cached, and requestEmail adds the e-mail to the sign-in data
     * requested.
     */
    public final Lazy<GoogleSignInOptions> googleSignInOptions = LazyKt.lazy(() ->
            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());

    public EditProfilePresenter(AnonymousLogin repository, BillingManager billingManager, Context context) {
        this.repository = repository;
        this.billingManager = billingManager;
        this.context = context;
    }

    /** Reads the signed-in user's document again, so the profile shows the stored plan. */
    @Override
    public void onStart(LifecycleOwner owner) {
        super.onStart(owner);
        User draft = User.Companion.getDraft();
        // With no saved draft, no read is made.
        if (draft != null) {
            // The read runs on the IO scheduler and the result arrives on the main thread. The
            // subscription is kept in the presenter's disposable holder.
            getDisposable().add(FirestoreExtensions.rxGet(cf.b_2.g().collection("users").document(draft.getEmail()))
                    .map(ModelMapper.userFromFirebase)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkCallback(this, 1), new ThrowableConsumer(Timber.Forest, 2)));
        }
    }
}
