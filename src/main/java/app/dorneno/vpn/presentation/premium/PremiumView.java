/*
 * Presenter-facing callbacks: show the current plan with an optional success message, and show the
 * plan prices.
 */
package app.dorneno.vpn.presentation.premium;

import app.base.BaseView;

public interface PremiumView
		extends BaseView
{
	void showPlanSelection(int index, boolean showMessage);

	void showPrices(String monthlyPrice, String yearlyPrice, int savingsPercent);
}
