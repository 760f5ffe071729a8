package unnamed;

/**
 * A laid-out text as SelectionController reads it (its layout provider's value): the text's line queries and the size it
 * was laid out in, packed as compose packs an IntSize (width in the high 32 bits, height in the low 32).
 */
public final class Layout2 {
    public final TextLayoutInfo multiParagraph;
    public final long size;

    public Layout2(TextLayoutInfo multiParagraph, long size) {
        this.multiParagraph = multiParagraph;
        this.size = size;
    }
}
