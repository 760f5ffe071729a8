package unnamed;

/**
 * The one holder that Placeholders initialises and ComposeLambda4 1 hands to its button's click (CapturedLambda3 1):
 * its single instance.
 */
public final class LazyHolder {
    public static final LazyHolder instance = new LazyHolder();

    private LazyHolder() {
    }
}
