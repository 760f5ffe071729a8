package unnamed;

/**
 * The value that DefaultValueProvider2's variant 20 builds: a library's remembered default, which the
 * library keeps private. Nothing in the app reads it, so it holds nothing.
 */
public final class DefaultProviders {
    public static DefaultProviders create() {
        return new DefaultProviders();
    }
}
