package unnamed;

/** Where a node's previous resolved style is made ready for reuse (MultiActionTask 19 recycles it as the next build's). */
public final class StyleCache {
    public static final StyleCache pool = new StyleCache();

    private StyleCache() {
    }

    public void reset(Style style) {
        style.clear();
    }
}
