package unnamed;

/**
 * The value that DefaultValueProvider2's variant 6 builds: a library's remembered default, which the
 * library keeps private. Nothing in the app reads it, so it holds nothing.
 */
public final class DefaultStates {
    public static DefaultStates create() {
        return new DefaultStates();
    }
}
