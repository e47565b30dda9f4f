/*
 * Shows servers in two tabs, all locations and recommended, each a ServerSelectionView page in a
 * ViewPager2 that a TabLayoutMediator keeps in sync with the tab strip. setupViews builds the tab
 * pages and the pager. loadData launches the presenter's server load and wires pull-to-refresh,
 * and the presenter reports back through showServers, setLoading and showError. tabFragments and
 * viewCache belong to the current view and are both emptied in onDestroyView, so setupViews must
 * run again for each new view.
 */
package serverlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.dorneno.vpn.common.UiUtils;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.NetworkCallback;
import app.billing.SwipeScrollListener;
import app.billing.TaskCallbackAlt;
import androidx.core.os.BundleKt;
import app.dorneno.vpn.R;
import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.common.dialog.ConfirmDialogFragment;
import app.dorneno.vpn.domain.model.Server;
import app.dorneno.vpn.presentation.servers.ServerListPresenter;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

import com.google.android.material.tabs.TabLayout;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import app.dorneno.vpn.presentation.premium.PremiumClickListener;

import kotlin.jvm.functions.Function2;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import servers.ServerAdapter;
import servers.ServerItemConverter;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import servers.ServerSelectionView;

public final class ServerListFragment extends HiltBaseFragment<ServerListView, ServerListPresenter> implements ServerListView {

    public ServerListPresenter presenter;

    /**
     * Maps a resource id to its found View; findCachedView fills it lazily, and it is cleared
     * together with the view.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap<>();

    public static final int START_INDEX = 0;

    /**
     * Tab pages in tab order, index 0 for all locations and 1 for recommended; TabsAdapter reads
     * this list directly, so it must be filled before the adapter is set.
     */
    public final ArrayList tabFragments = new ArrayList<>();

    @Override
    public final void showServers(List<Server> list) {
        // Every tab receives the same list; a tab whose adapter is still null, because its page
        // has not been built, is skipped.
        for (ServerSelectionView tabFragment : (ArrayList<ServerSelectionView>) tabFragments) {
            final ServerAdapter serverAdapter = tabFragment.adapter;
            if (serverAdapter == null) continue;
            final ServerItemConverter converter = tabFragment.converter;
            // A tab that has an adapter but no converter throws Kotlin's uninitialized-property
            // error.
            if (converter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("serverItemConverter");
                throw null;
            }
            // A null list is shown as empty.
            List servers = list == null ? Collections.emptyList() : list;
            // The converter's recommended flag comes from the tab's screen value, so it is true
            // only for the tab created with RECOMMENDED.
            boolean recommended = Intrinsics.areEqual((String) tabFragment.screen.getValue(), "RECOMMENDED");
            converter.servers = servers;
            converter.recommended = recommended;
            // The whole item list is replaced, so a full notifyDataSetChanged is used instead of
            // ranged updates.
            serverAdapter.items = converter.convert();
            serverAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void loadData() {
        ServerListFragment serverListFragment = ServerListFragment.this;
        ServerListPresenter presenter = serverListFragment.getPresenter();
        // The load starts at once (DEFAULT start) on the presenter's own scope with no extra
        // context; the refresh listener is attached after the launch.
        BuildersKt.launch(presenter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadServers(presenter));
        ((SwipeRefreshLayout) serverListFragment.findCachedView(R.id.swipeRefreshView)).setOnRefreshListener(new TaskCallbackAlt(serverListFragment, 2));
    }

    @Override
    public final void setupViews() {
        ImageButton btnLeft = (ImageButton) findCachedView(R.id.btnLeft);
        ServerListFragment serverListFragment = ServerListFragment.this;
        btnLeft.setOnClickListener(new PremiumClickListener(serverListFragment, 1));
        Fragment allLocationsTab = new ServerSelectionView();
        // Each tab reads EXTRA_SCREEN to choose its mode; RECOMMENDED must match the string that
        // showServers compares against.
        allLocationsTab.setArguments(BundleKt.bundleOf(new Pair<>("EXTRA_SCREEN", "ALL_LOCATION")));
        serverListFragment.tabFragments.add(allLocationsTab);
        Fragment recommendedTab = new ServerSelectionView();
        recommendedTab.setArguments(BundleKt.bundleOf(new Pair<>("EXTRA_SCREEN", "RECOMMENDED")));
        serverListFragment.tabFragments.add(recommendedTab);
        ViewPager2 viewPager = (ViewPager2) ServerListFragment.this.findCachedView(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "");

        // ViewPager2 hosts its pages in an internal RecyclerView at child index 0
        final View childAt = viewPager.getChildAt(0);
        // getChildAt gives null when the index is out of range; this turns that case into an
        // explicit index error that reports the actual child count.
        if (childAt == null) {
            throw new IndexOutOfBoundsException(new StringBuilder("Index: 0, Size: ").append(viewPager.getChildCount()).toString());
        }
        // The same swipe listener handles both touches and scrolls of the pager's inner
        // RecyclerView; if the child is not a RecyclerView, no listener is added.
        final RecyclerView view = (childAt instanceof RecyclerView) ? (RecyclerView) childAt : null;
        if (view != null) {
            SwipeScrollListener swipeScrollListener = new SwipeScrollListener();
            view.addOnItemTouchListener(swipeScrollListener);
            view.addOnScrollListener(swipeScrollListener);
        }
        viewPager.setAdapter(new TabsAdapter(ServerListFragment.this));
        // A limit of 2 keeps both tab pages built while off screen, so showServers can fill the
        // hidden tab as well instead of skipping it for lacking an adapter.
        viewPager.setOffscreenPageLimit(2);

        // Bind the tab layout to the pager
        TabLayout mediatorLayout = (TabLayout) ServerListFragment.this.findCachedView(R.id.tabLayout);
        ViewPager2 mediatorPager = (ViewPager2) ServerListFragment.this.findCachedView(R.id.viewPager);
        // The third argument is the mediator's tab configuration strategy, which is called for
        // each page to set up its tab.
        TabLayoutMediator mediator = new TabLayoutMediator(mediatorLayout,
                mediatorPager, new NetworkCallback(ServerListFragment.this, 6));
        // After attach, page changes update the tab layout, tab selections move the pager, and
        // adapter changes rebuild the tabs.
        mediator.attach();
        // Moves the indicator and the selected text to the pager's current page right away,
        // without waiting for a scroll.
        mediatorLayout.setScrollPosition(mediatorPager.getCurrentItem(), 0.0F, true, true);
        TabLayout tabLayout = (TabLayout) ServerListFragment.this.findCachedView(R.id.tabLayout);
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
        // Runs after attach, so the tabs already exist; each tab's label is expected at child
        // index 1 of its view, and a tab without a TextView there is left unchanged.
        for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); tabIndex++) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            ViewGroup tabView;
            View label;
            if (tab != null && (tabView = tab.view) != null) {
                label = tabView.getChildAt(1);
            } else {
                label = null;
            }
            TextView labelText = (label instanceof TextView) ? (TextView) label : null;
            if (labelText == null) {
                continue;
            }
            labelText.setLetterSpacing(0.12F);
        }
    }

    /**
     * Returns null when the fragment has no view yet or the id is not found; misses are not
     * cached, so a later lookup tries again.
     */
    public final View findCachedView(final int id) {
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            final View d0 = this.getView();
            if (d0 == null) {
                return null;
            }
            view = d0.findViewById(id);
            if (view == null) {
                return null;
            }
            this.viewCache.put(id, (Object) view);
        }
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        final FragmentActivity h = this.getActivity();
        if (h != null) {
            // On pause the status bar returns to the primary color; on resume it takes this
            // screen's color. Both steps are skipped when no activity is attached.
            UiUtils.setStatusBarColor(h, uniapp.vpn.R.color.colorPrimary, false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final FragmentActivity h = this.getActivity();
        if (h != null) {
            UiUtils.setStatusBarColor(h, uniapp.vpn.R.color.colorNavBottomBackground, false);
        }
    }

    @Override
    public final void clearEntries() {
        // Only the view cache is cleared here; the tab list stays.
        viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return uniapp.vpn.R.layout.fragment_server_list;
    }

    @Override
    public final BasePresenter<ServerListView> createPresenter() {
        // The base class receives the injected presenter, so this must not be called before
        // injection.
        return getPresenter();
    }

    public final ServerListPresenter getPresenter() {
        ServerListPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Throws Kotlin's uninitialized-property error until injection sets the presenter.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the tabs stops setupViews from appending a second pair on the next view; the
        // cached Views belong to the destroyed hierarchy.
        tabFragments.clear();
        viewCache.clear();
    }

    @Override
    public final void setLoading(boolean loading) {
        // Must be called while the view exists, because findCachedView returns null otherwise.
        SwipeRefreshLayout swipeRefreshView = (SwipeRefreshLayout) findCachedView(R.id.swipeRefreshView);
        swipeRefreshView.setRefreshing(loading);
    }

    @Override
    public final void showError(final Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Launched with launchWhenStarted in the view's lifecycle scope, so an error reported
        // while stopped waits until the view is started again and is dropped if the view is
        // destroyed first.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");

        // The suspend block never suspends, so it finishes within a single invokeSuspend call.
        @DebugMetadata(c = "app.dorneno.vpn.presentation.servers.ServerListFragment$showError$1", f = "ServerListFragment.kt", l = {}, m = "invokeSuspend")
        final class ShowErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

            public Object scope;

            @Override
            public final Object invoke(Object scopeArg, Object completion) {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) completion;
                // Like create, this builds a fresh block that carries the given scope and then
                // runs it directly.
                ShowErrorContinuation block = new ShowErrorContinuation(continuation);
                block.scope = coroutineScope;
                Unit unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Context context = ServerListFragment.this.requireContext();
                FragmentManager manager = ServerListFragment.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                ErrorDismissAction onDismiss = new ErrorDismissAction(coroutineScope);
                String localizedMessage = throwable.getLocalizedMessage();
                // Fallback text for a throwable that has no localized message.
                String message = localizedMessage == null ? "Server error..." : localizedMessage;
                // Shows an alert-titled dialog with an OK button in the child fragment manager
                // under the tag showMessage; onDismiss runs when it is closed.
                ConfirmDialogFragment.Companion.show(manager,
                        new ConfirmDialogFragment.DialogModel(context.getString(uniapp.vpn.R.string.alert_dialog_title),
                        message, context.getString(uniapp.vpn.R.string.ok), null, 24), "showMessage", onDismiss, null, null, null,
                        112);
                return Unit.INSTANCE;
            }

            public ShowErrorContinuation(Continuation<? super ShowErrorContinuation> continuation) {
                // Arity 2 covers the receiver scope and the continuation.
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation<?> continuation) {
                // The launch value becomes the block's scope, which invokeSuspend later casts to
                // CoroutineScope.
                ShowErrorContinuation block = new ShowErrorContinuation((Continuation) continuation);
                block.scope = value;
                return block;
            }

        }

        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new ShowErrorContinuation(null));
    }

    /**
     * Pages come straight from tabFragments, so the count and order follow that list, and
     * createFragment returns the stored instance rather than a new one.
     */
    public final class TabsAdapter extends FragmentStateAdapter {

        public TabsAdapter(Fragment fragment) {
            super(fragment);
            Intrinsics.checkNotNullParameter(ServerListFragment.this, "this$0");
            Intrinsics.checkNotNullParameter(fragment, "fragment");
        }

        @Override
        public final int getItemCount() {
            return tabFragments.size();
        }

        @Override
        public final Fragment createFragment(int i) {
            return (Fragment) tabFragments.get(i);
        }

    }

}
