package unnamed;

/** The content kinds in order (ContentKind.values()) under the name ComposableLambdaDispatcher walks them by. */
public final class GlobalSearchCategory {
    public static final ContentKind[] Y = ContentKind.values();

    private GlobalSearchCategory() {
    }
}
