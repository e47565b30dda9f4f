/*
 * Premium screen with a monthly and a yearly plan item, their prices, and a purchase button whose
 * label and enabled state follow the selection and the user's current plan. The injected presenter
 * pushes prices and the current plan through the PremiumView methods. Item clicks go to selection
 * listeners, and the button goes to PremiumClickListener, which reads selectedPlan and the
 * selected item. Views are found through getCachedView, whose cache is cleared when the view is
 * destroyed so stale views are never reused.
 */
package app.dorneno.vpn.presentation.premium;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.dorneno.vpn.common.UiUtils;

import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.common.widget.SelectionItemView;
import app.dorneno.vpn.common.widget.SnackBarView;
import app.dorneno.vpn.presentation.main.MainActivity;

import app.dorneno.vpn.presentation.main.MainFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;

import app.dorneno.vpn.common.dialog.ChangePasswordClickListener;
import app.dorneno.vpn.common.dialog.ExitDialogClickListener;

import kotlin.jvm.internal.Intrinsics;

import uniapp.vpn.R;

import billing.ResultHandler;

public final class PremiumFragment
		extends HiltPremiumFragment<PremiumView,PremiumPresenter>
		implements PremiumView, MainFragment.TabSelectionListener
{

	public static final int START_INDEX = 0;

	public int selectedPlan; // 0 - no plan change, 1 - upgrade, 2 - downgrade
	public PremiumPresenter presenter;
	/**
	 * Keyed by view id; it holds only views found under the current root view.
	 */
	public LinkedHashMap<Integer,View> viewCache;

	public PremiumFragment()
	{
		viewCache = new LinkedHashMap();
	}

	/**
	 * Returns the cached view, or looks it up under the root and caches it. A miss (no view yet,
	 * or an unknown id) returns null and is not cached, so a later call can still find the view.
	 */
	public final View getCachedView(int id)
	{
		View view = (View) this.viewCache.get(id);
		if (view == null)
		{
			View viewRoot = getView();
			if (viewRoot != null && (view = viewRoot.findViewById(id)) != null)
			{
				this.viewCache.put(id, view);
			}
			else
			{
				view = null;
			}
		}

		return view;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Observes app-wide live data only while the view lifecycle is active; updates go to
		// ResultHandler in mode 1.
		MyApp.Companion.getInstance().listLiveData.observe(getViewLifecycleOwner(), new ResultHandler(this, 1));
	}

	@Override
	public final void showPlanSelection(int index, boolean showMessage)
	{
		// Index 0 (current plan monthly) marks monthly as current, offers yearly and labels the
		// button upgrade with selectedPlan 1. Index 1 does the reverse, with downgrade and 2. Any
		// other index leaves the items and selectedPlan unchanged.
		if (index == 0)
		{
			((SelectionItemView) getCachedView(R.id.sivMonthly)).markAsCurrent();
			SelectionItemView selectionItemView = (SelectionItemView) getCachedView(R.id.sivYearly);
			String string = getString(R.string.gold_yearly);
			Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.gold_yearly)");
			selectionItemView.enableWithTitle(string);
			((TextView) getCachedView(R.id.btnGetPremium)).setText(getString(R.string.upgrade));
			this.selectedPlan = 1;
		}
		if (index == 1)
		{
			SelectionItemView selectionItemView2 = (SelectionItemView) getCachedView(R.id.sivMonthly);
			String string2 = getString(R.string.gold_monthly);
			Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.gold_monthly)");
			selectionItemView2.enableWithTitle(string2);
			((SelectionItemView) getCachedView(R.id.sivYearly)).markAsCurrent();
			((TextView) getCachedView(R.id.btnGetPremium)).setText(getString(R.string.downgrade));
			this.selectedPlan = 2;
		}
		if (showMessage)
		{
			String message = getString(index == 0 ? R.string.message_get_premium_success : R.string.message_upgrade_premium_success);
			Intrinsics.checkNotNullExpressionValue(message, "if (index == 0) getStrin\u2026_upgrade_premium_success)");
			FragmentActivity activity = getActivity();
			MainActivity mainActivity = null;
			if (activity instanceof MainActivity)
			{
				mainActivity = (MainActivity) activity;
			}
			if (mainActivity != null)
			{
				// The message goes to the snack bar of the first MainFragment in the activity.
				// Nothing is shown if the host isn't MainActivity or no MainFragment is attached.
				Iterable<Fragment> fragments = mainActivity.getSupportFragmentManager().getFragments();
				Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager\n            .fragments");
				Iterator<Fragment> iterator = fragments.iterator();
				Fragment found = null;
				while (iterator.hasNext())
				{
					Fragment element = iterator.next();
					if (element instanceof MainFragment)
					{
						found = element;
						break;
					}
				}
				MainFragment mainFragment = (found instanceof MainFragment) ? (MainFragment) found : null;
				if (mainFragment != null)
				{
					SnackBarView view = (SnackBarView) mainFragment.findViewCached(R.id.snackBar);
					view.setMessage(message);
					view.dismiss();
				}
			}
		}
		updateButtonState();
	}

	@Override
	public final void clearEntries()
	{
		this.viewCache.clear();
	}

	@Override
	public final void onTabIndexChanged(int selectedIndex)
	{
		// Only tab index 1 recolors the status bar; other indexes leave it as it is.
		if (selectedIndex != 1)
		{
			return;
		}
		FragmentActivity activity = getActivity();
		if (activity != null)
		{
			UiUtils.setStatusBarColor(activity, R.color.colorBackgroundPremium, true);
		}
	}

	@Override
	public final int getLayoutId()
	{
		return R.layout.fragment_premium;
	}

	@Override
	public final void initViews()
	{
		// Starts with monthly selected, so the button state is computed from a defined selection.
		setPlanSelected(false);
		((SelectionItemView) getCachedView(R.id.sivMonthly)).setOnClickListener(new ExitDialogClickListener(this, 1));
		((SelectionItemView) getCachedView(R.id.sivYearly)).setOnClickListener(new ChangePasswordClickListener(this, 2));
		((TextView) getCachedView(R.id.btnGetPremium)).setOnClickListener(new PremiumClickListener(this, 0));
		updateButtonState();
	}

	@Override
	public final BasePresenter<PremiumView> createPresenter()
	{
		// Returns the injected field, so injection must have run before the base class asks for a
		// presenter; otherwise getPresenter throws.
		return getPresenter();
	}

	public final PremiumPresenter getPresenter()
	{
		PremiumPresenter presenter = this.presenter;
		if (presenter == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}
		return presenter;
	}

	/**
	 * Keeps the two items mutually exclusive: exactly one is selected after each call.
	 */
	public final void setPlanSelected(boolean isYearly)
	{
		((SelectionItemView) getCachedView(R.id.sivMonthly)).setSelected(!isYearly);
		((SelectionItemView) getCachedView(R.id.sivYearly)).setSelected(isYearly);
		updateButtonState();
	}

	public final void updateButtonState()
	{
		int btnGetPremium = R.id.btnGetPremium;
		TextView textView = (TextView) getCachedView(btnGetPremium);
		// The button activates only when the selected item is also enabled. For example, if yearly
		// is selected but disabled and monthly is unselected, activated is false and the button is
		// disabled.
		boolean activated = ((SelectionItemView) getCachedView(R.id.sivMonthly)).isSelected() && ((SelectionItemView) getCachedView(R.id.sivMonthly)).isEnabled() || ((SelectionItemView) getCachedView(R.id.sivYearly)).isSelected() && ((SelectionItemView) getCachedView(R.id.sivYearly)).isEnabled();
		textView.setActivated(activated);
		((TextView) getCachedView(btnGetPremium)).setEnabled(((TextView) getCachedView(btnGetPremium)).isActivated());
	}

	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
		this.viewCache.clear();
	}

	@Override
	public final void showPrices(String monthlyPrice, String yearlyPrice, int savingsPercent)
	{
		((SelectionItemView) getCachedView(R.id.sivMonthly)).setPrice(monthlyPrice);
		((SelectionItemView) getCachedView(R.id.sivYearly)).setPrice(yearlyPrice);
		((SelectionItemView) getCachedView(R.id.sivYearly)).setDescription("save " + savingsPercent + "% - 2 month free");
	}
}
