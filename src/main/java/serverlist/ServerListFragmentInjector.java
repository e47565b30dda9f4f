/*
 * Contract that the generated component is cast to in order to inject a ServerListFragment.
 */
package serverlist;

public interface ServerListFragmentInjector {
    void inject(final ServerListFragment serverListFragment);
}
