package unnamed;

/**
 * The string outline that ends a speech chunk's id (TextChunker: revision, language tag and mode,
 * then ":" and the chunk's index): the separator, then the value, as StringBuilderUtils.appendInt.
 */
public final class BrushRadialOptions {
    private BrushRadialOptions() {
    }

    public static String buildId(int value, String prefix, StringBuilder builder) {
        return StringBuilderUtils.appendInt(value, prefix, builder);
    }
}
