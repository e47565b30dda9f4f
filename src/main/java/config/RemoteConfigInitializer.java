package config;

/**
 * Marks that the app's remote config is set up; MyApp refuses to start without it.
 */
public final class RemoteConfigInitializer {
}
