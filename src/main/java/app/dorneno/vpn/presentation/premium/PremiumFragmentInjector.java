/*
 * Contract the Hilt base casts its component to, so it can fill PremiumFragment's fields on
 * attach.
 */
package app.dorneno.vpn.presentation.premium;

public interface PremiumFragmentInjector
{
	void inject(PremiumFragment premiumFragment);
}
