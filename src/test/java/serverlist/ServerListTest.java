/*
 * Exercises the server list in five areas. These are ServerRepository loading from BackendServer,
 * the list screen opened from HomeFragment's servers button, choosing free and premium rows, the
 * error dialog when the backend goes away, and SyncServersWorker refreshing the repository.
 * Network work happens off the main thread, so waitFor pumps the main looper in short steps until
 * a condition holds. openList fills the controller, main and home fields that later steps and
 * tearDown rely on. repository() reads the same singleton the app injects, through MyApp's
 * generated component.
 */
package serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.di.SingletonComponent;
import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.domain.model.Server;
import app.dorneno.vpn.presentation.main.MainActivity;
import app.dorneno.vpn.worker.SyncServersWorker;
import app.home.HomeFragment;

import backend.BackendServer;

import billing.ServerRepository;

import com.google.android.material.tabs.TabLayout;

import app.dorneno.vpn.presentation.main.MainFragment;

import de.blinkt.openvpn.core.OpenVPNThread;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import servers.ServerSelectionView;

import uniapp.vpn.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ServerListTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;
    private MainFragment main;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void tearDown() {
        OpenVPNThread.stop();
        // The repository and worker tests never open the list, so controller is null for them.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    private static ServerRepository repository() {
        return ((SingletonComponent) ((MyApp) RuntimeEnvironment.getApplication()).generatedComponent()).repository.get();
    }

    /** The list loads over the network on another thread: runs the main looper until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 100 rounds of a 50 ms sleep plus 100 ms of looper time, stopping early once
        // done is true. The final assert then fails the test instead of letting it go on with
        // nothing loaded.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private ServerListFragment openList() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // One second of looper time lets MainActivity attach MainFragment and its first child,
        // which the lookups below take at index 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main = (MainFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        home = (HomeFragment) main.getChildFragmentManager().getFragments().get(0);
        home.requireView().findViewById(R.id.btnServers).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is found by its class name used as a tag, the same tag later checks expect to
        // disappear once the list closes.
        ServerListFragment list = (ServerListFragment) home.getChildFragmentManager().findFragmentByTag(ServerListFragment.class.getName());
        // Page 0 is the "All locations" tab; a non-empty adapter there means the fetch has
        // finished.
        waitFor(() -> page(list, 0).adapter != null && page(list, 0).adapter.getItemCount() > 0);
        return list;
    }

    private static ServerSelectionView page(ServerListFragment list, int index) {
        return (ServerSelectionView) list.tabFragments.get(index);
    }

    private static RecyclerView rows(ServerListFragment list, int index) {
        RecyclerView rows = page(list, index).requireView().findViewById(R.id.recyclerView);
        // Rows get view holders only after measure and layout; the 1080 by 4000 pixel box is large
        // enough to lay out the positions the tests click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    @Test
    public void repositoryLoadsBackendListFreeFirst() throws Exception {
        ServerRepository repository = repository();
        // runBlocking calls the suspend function from Java by passing its continuation through;
        // the cast is needed because the result comes back as Object.
        List<Server> servers = (List<Server>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.fetchServers(continuation));
        assertEquals(4, servers.size());
        // The checks at indices 1 and 2 pin the boundary between the free and premium entries in
        // the fetched order.
        assertFalse(servers.get(1).getPremium());
        assertTrue(servers.get(2).getPremium());
        // The fetch also publishes the same list through getServers, which the worker test below
        // waits on.
        assertEquals(servers, repository.getServers().getValue());
    }

    @Test
    public void listShowsAllAndRecommendedTabs() throws Exception {
        ServerListFragment list = openList();
        TabLayout tabs = list.requireView().findViewById(R.id.tabLayout);
        assertEquals("All locations", tabs.getTabAt(0).getText().toString());
        assertEquals("Recommended", tabs.getTabAt(1).getText().toString());
        // Servers and the native ad row.
        assertEquals(5, page(list, 0).adapter.getItemCount());
        // The Recommended page holds 3 rows, fewer than All.
        assertEquals(3, page(list, 1).adapter.getItemCount());
        // Each row shows the flag the backend serves for it.
        ImageView flag = rows(list, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_flag);
        // The flag image loads asynchronously, so the test polls for its drawable instead of
        // checking it once.
        waitFor(() -> flag.getDrawable() != null);
    }

    @Test
    public void choosingFreeServerClosesListAndPremiumServerOpensPremiumTab() throws Exception {
        ServerListFragment list = openList();
        // Position 2 holds a premium server: clicking it moves MainFragment's pager to page 1 and
        // leaves the list open.
        rows(list, 0).findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager2) main.requireView().findViewById(R.id.viewPager)).getCurrentItem());
        // Position 0 holds a free server: clicking it closes the list and stores that server as
        // the draft.
        rows(list, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getChildFragmentManager().findFragmentByTag(ServerListFragment.class.getName()));
        assertEquals("Germany", Server.Companion.getDraft().getCountry());
    }

    @Test
    public void refreshWithBackendDownShowsError() throws Exception {
        ServerListFragment list = openList();
        // The port is read before stopping the server, because the error message is expected to
        // contain it.
        int port = backend.server.getAddress().getPort();
        backend.stop();
        // Reloading against the stopped backend makes the fetch fail, which brings up the dialog
        // tagged "showMessage".
        list.loadData();
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("showMessage") != null);
        DialogFragment dialog = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("showMessage");
        // The alert title and the connection error's own message, which names the backend's address.
        assertEquals("Alert", ((TextView) dialog.requireView().findViewById(R.id.tvTitle)).getText().toString());
        String message = ((TextView) dialog.requireView().findViewById(R.id.tvMessage)).getText().toString();
        assertTrue(message, message.contains(":" + port));
        // The positive button dismisses the dialog and also closes the server list.
        dialog.requireView().findViewById(R.id.tvPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getChildFragmentManager().findFragmentByTag(ServerListFragment.class.getName()));
    }

    @Test
    public void syncWorkerRefreshesRepository() throws Exception {
        // WorkManager keeps its first instance for the whole run: this test's one uses this app's
        // worker factory.
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Configuration configuration = app.getWorkManagerConfiguration();
        // setDelegate replaces the singleton, so getInstance below returns this instance, built
        // from the app's configuration.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(SyncServersWorker.class));
        // The value stays null until the worker's fetch has filled the repository.
        waitFor(() -> repository().getServers().getValue() != null);
        assertEquals(4, repository().getServers().getValue().size());
    }
}
