package unnamed;

/**
 * The application's resource cache, built with the application (WhiteNoiseApplication.resourceCache).
 * Nothing in the app reads or fills it yet, so it holds no members.
 */
public final class ResourceCache {
}
