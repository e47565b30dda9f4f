/*
 * Click listener whose behaviour is fixed at construction by actionId. Action 0 reads the monthly
 * or yearly SkuDetails from the presenter and, when a plan change is pending, finds the plan being
 * replaced. It then builds purchase parameters on the IO scheduler and launches the billing flow
 * on the main thread, registering the subscription with the billing manager's disposables. Any
 * other action posts Routes.DESTINATION on the default EventBus. The fragment passed in must be
 * the type the action casts to.
 */
package app.dorneno.vpn.presentation.premium;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import uniapp.vpn.R;
import app.dorneno.vpn.common.widget.SelectionItemView;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import serverlist.ServerListFragment;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import events.Routes;

import timber.log.Timber;

import app.billing.BillingFlowLauncher;
import app.billing.NetworkCallback;


import billing.BillingManager;
import billing.PurchaseParamsBuilder;

public final class PremiumClickListener
		implements View.OnClickListener
{

	/**
	 * Selects the onClick branch: 0 expects a PremiumFragment, and any other value expects a
	 * ServerListFragment.
	 */
	public final int actionId;
	public final BaseFragment fragment;

	public PremiumClickListener(BaseFragment baseFragment, int actionId)
	{
		this.actionId = actionId;
		this.fragment = baseFragment;
	}

	@Override
	public final void onClick(View view)
	{
		switch (actionId)
		{
			case 0:
			{
				PremiumFragment premiumFragment = (PremiumFragment) this.fragment;
				int startIndex = PremiumFragment.START_INDEX;
				Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
				PremiumPresenter presenter = premiumFragment.getPresenter();
				FragmentActivity activity = premiumFragment.getActivity();
				boolean monthlyPlan = ((SelectionItemView) premiumFragment.getCachedView(R.id.sivMonthly)).isSelected();
				int selectedPlan = premiumFragment.selectedPlan;
				// An empty list means prices have not loaded yet, so the click does nothing.
				if (!presenter.skuDetails.isEmpty())
				{
					// The list is read with monthly at index 0 and yearly at index 1, matching
					// whichever item is selected.
					SkuDetails skuDetails = (SkuDetails) (!monthlyPlan ? presenter.skuDetails.get(1) : presenter.skuDetails.get(0));
					SkuDetails currentSkuDetails = null;
					// A nonzero selectedPlan means showPlanSelection found a current plan. The
					// current plan is the first entry whose b() value differs from the chosen one;
					// for example, with two entries and yearly chosen, the loop stops at the
					// monthly entry. If every entry matches, NoSuchElementException is thrown.
					if (selectedPlan != 0)
					{
						// The plan being replaced is the first one with a different SKU
						Iterator iterator = presenter.skuDetails.iterator();
						do
						{
							if (!iterator.hasNext())
							{
								throw new NoSuchElementException("Collection contains no element matching the predicate.");
							}
							currentSkuDetails = (SkuDetails) iterator.next();
						} while (Intrinsics.areEqual(currentSkuDetails.b(), skuDetails.b()));
					}
					BillingManager billingManager = (BillingManager) presenter.billingGateway;
					Objects.requireNonNull(billingManager);
					Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
					PurchaseParamsBuilder paramsBuilder = new PurchaseParamsBuilder(skuDetails, currentSkuDetails, billingManager);
					// The builder runs as a callable when subscribed. subscribeOn moves it to the
					// IO scheduler, and observeOn delivers the result to the main thread with the
					// default buffer size.
					ObservableFromCallable purchaseSource = new ObservableFromCallable<>(paramsBuilder);
					Scheduler ioScheduler = Schedulers.io();
					Objects.requireNonNull(ioScheduler, "scheduler is null");
					ObservableSubscribeOn scheduledSource = new ObservableSubscribeOn<>(purchaseSource, ioScheduler);
					Scheduler observeScheduler = AndroidSchedulers.mainThread();
					int bufferSize = Flowable.bufferSize();
					ObjectHelper.verifyPositive(bufferSize, "bufferSize");
					Observable bufferedSource = new ObservableObserveOn<>(scheduledSource, observeScheduler, false, bufferSize);
					Objects.requireNonNull(bufferedSource, "source is null");
					BillingFlowLauncher billingFlowLauncher = new BillingFlowLauncher(activity, billingManager);
					Timber.Tree logger = Timber.Forest;
					NetworkCallback errorCallback = new NetworkCallback(logger, 2);
					// Built parameters go to BillingFlowLauncher, which needs the activity; errors
					// go to NetworkCallback with the Timber logger.
					LambdaObserver resultObserver = new LambdaObserver<>(billingFlowLauncher, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
					bufferedSource.subscribe(resultObserver);
					CompositeDisposable compositeDisposable = billingManager.disposables;
					Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
					// The subscription is held by the billing manager's CompositeDisposable, so
					// its lifetime follows that manager, not the fragment's view.
					compositeDisposable.add(resultObserver);
				}
				return;
			}
			default:
			{
				ServerListFragment serverListFragment = (ServerListFragment) this.fragment;
				int startIndex = ServerListFragment.START_INDEX;
				Intrinsics.checkNotNullParameter(serverListFragment, "this$0");
				EventBus.getDefault().post(Routes.DESTINATION);
				return;
			}
		}
	}
}
