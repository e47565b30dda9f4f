/*
 * Injects dependencies into a fragment base when it is first attached. It wraps the host context,
 * lazily builds a per-fragment component manager, and injects the concrete PremiumFragment through
 * PremiumFragmentInjector. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment, so inflated views and lookups resolve through its component. The injected flag makes
 * injection run only once, even if both onAttach overloads are called.
 */
package app.dorneno.vpn.presentation.premium;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dorneno.vpn.common.base.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.BaseFragment;
import app.base.BaseView;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPremiumFragment<V extends BaseView, P extends BasePresenter<V>>
		extends BaseFragment<V,P>
		implements GeneratedComponentManager
{

	// Wrapper around the fragment's base context, created lazily
	public ContextWrapper contextWrapper;
	// When set, getContext() builds the wrapper even without a base context
	public boolean disableGetContext;
	// Guarded by componentLock
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	/**
	 * The wrapper is built only once, and the disable flag is read from the same base context at
	 * that moment, so later calls reuse both.
	 */
	private void initializeComponentContext() {
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// A retained fragment re-attached to a different activity would keep a wrapper pointing at
		// the old activity, so the check fails in that case.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		initializeComponentContext();
		if (!injected)
		{
			// The flag is set before injecting, so whichever onAttach overload runs second skips
			// injection.
			injected = true;
			((PremiumFragmentInjector) generatedComponent()).inject((PremiumFragment) this);
		}
	}

	@Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned around a fragment-bound wrapper, so views inflated by this
		// fragment see the wrapped context rather than the activity's plain one.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets other threads see a fully built manager
		// without taking the lock on every call.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Before attach this returns null, unless disableGetContext is set, in which case the
		// existing wrapper is returned or a new one is built.
		if (super.getContext() == null && !disableGetContext) {
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}

	@Override public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected)
		{
			injected = true;
			((PremiumFragmentInjector) generatedComponent()).inject((PremiumFragment) this);
		}
	}
}
