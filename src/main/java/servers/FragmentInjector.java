/*
 * Entry point that the fragment's Hilt component is cast to, so dependencies can be injected into
 * a ServerSelectionView.
 */
package servers;

public interface FragmentInjector {
    void inject(ServerSelectionView serverSelectionView);
}
