package g3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dorneno.vpn.R$id;
import app.dorneno.vpn.common.widget.SelectionItemView;
import app.dorneno.vpn.presentation.premium.PremiumPresenter;

import com.android.billingclient.api.SkuDetails;

import ec.n1_2;

import serverlist.ServerListFragment;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import jd.g_2;
import jd.h_2;
import jd.n_2;

import app.base.BaseFragment;

import q1.Intrinsics;

import q2.Routes;

import app.billing.BillingFlowLauncher;
import app.billing.NetworkCallback;

import td.i_2;
import td.m_2;
import td.q_2;

import billing.BillingManager;
import billing.PurchaseParamsBuilder;

/**
 * Handles either action, chosen by actionId. 0 starts a purchase and needs a PremiumFragment; any
 * other value navigates and needs a ServerListFragment. With the wrong fragment type the cast
 * throws.
 */
public final class PremiumClickListener
		implements View.OnClickListener
{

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
				boolean monthlyPlan = ((SelectionItemView) premiumFragment.getCachedView(R$id.sivMonthly)).isSelected();
				int selectedPlan = premiumFragment.selectedPlan;
				// With no SKU details loaded yet, the click does nothing.
				if (!presenter.skuDetails.isEmpty())
				{
					// Entry 0 is the monthly plan and entry 1 the yearly one. If only one entry is
					// loaded, choosing yearly makes get(1) throw.
					SkuDetails skuDetails = (SkuDetails) (!monthlyPlan ? presenter.skuDetails.get(1) : presenter.skuDetails.get(0));
					SkuDetails currentSkuDetails = null;
					// Plan 0 buys outright with no SKU to replace; 1 and 2 change an existing
					// plan.
					if (selectedPlan != 0)
					{
						// The plan being replaced is the first one with a different SKU
						Iterator iterator = presenter.skuDetails.iterator();
						do
						{
							// This throws if every loaded entry has the chosen SKU id.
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
					i_2 purchaseSource = new i_2<>(paramsBuilder);
					n_2 ioScheduler = yd.a_2.a;
					Objects.requireNonNull(ioScheduler, "scheduler is null");
					// The purchase params are built on ioScheduler, and results are delivered on
					// observeScheduler.
					q_2 scheduledSource = new q_2<>(purchaseSource, ioScheduler);
					n_2 observeScheduler = kd.a_2.a();
					int bufferSize = g_2.a;
					n1_2.E(bufferSize, "bufferSize");
					h_2 bufferedSource = new m_2<>(scheduledSource, observeScheduler, bufferSize);
					Objects.requireNonNull(bufferedSource, "source is null");
					BillingFlowLauncher billingFlowLauncher = new BillingFlowLauncher(activity, billingManager);
					xf.a_2.a_3 logger = xf.a_2.a;
					NetworkCallback errorCallback = new NetworkCallback(logger, 2);
					rd.f resultObserver = new rd.f<>(billingFlowLauncher, errorCallback);
					bufferedSource.a(resultObserver);
					ld.a_2 compositeDisposable = billingManager.disposables;
					Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
					// The observer is added to the manager's disposables so it can be disposed
					// along with the manager's other subscriptions.
					compositeDisposable.b(resultObserver);
				}
				return;
			}
			default:
			{
				ServerListFragment serverListFragment = (ServerListFragment) this.fragment;
				int startIndex = ServerListFragment.START_INDEX;
				Intrinsics.checkNotNullParameter(serverListFragment, "this$0");
				androidx.appcompat.widget.n_2.v(serverListFragment, Routes.DESTINATION);
				return;
			}
		}
	}
}
