/*
 * An activity whose createFragment rebuilds the hosted fragment from the class name in its intent.
 */
package app.dorneno.vpn.common.base;

import app.base.BaseFragment;
import app.base.GeneratedComponentActivity;

/**
 * Hosts one screen fragment, named by class in the EXTRA_FRAGMENT extra (see UiUtils.openScreen).
 */
public class SubActivity extends GeneratedComponentActivity {
    public static final String EXTRA_FRAGMENT = "fragment";

    @Override
    public BaseFragment<?, ?> createFragment() {
        // The default FragmentFactory calls the no-argument constructor, and a class that is not a
        // BaseFragment fails the cast.
        return (BaseFragment<?, ?>) getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
    }
}
