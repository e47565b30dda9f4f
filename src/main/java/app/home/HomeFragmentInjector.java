/*
 * Contract that the Hilt component is cast to so it can inject a HomeFragment's fields.
 */
package app.home;

public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
