package unnamed;

/**
 * The offsets between a text and the text LinkAnnotator shows for it (kind 4 of the merged mapping; the only one the
 * project makes): outside the links an offset moves by what the links before it grew or shrank, inside a link it goes
 * to the link's end, so the cursor never stands inside a shown name.
 */
public final class TransformOffsetMapping implements mq6 {
    private final ParsedLinks parsed;
    private final int length;
    private final fw original;

    public TransformOffsetMapping(ParsedLinks parsed, int length, fw original, byte kind) {
        this.parsed = parsed;
        this.length = length;
        this.original = original;
    }

    @Override
    public int originalToTransformed(int offset) {
        return map(offset, false, length);
    }

    @Override
    public int transformedToOriginal(int offset) {
        return map(offset, true, original.Y.length());
    }

    /** offset of one side on the other: from the shown text's when shown, else from the given text's. */
    private int map(int offset, boolean shown, int limit) {
        int shift = 0;
        for (LinkMatch link : parsed.links) {
            EmptyIntRange from = shown ? link.range : link.source;
            EmptyIntRange to = shown ? link.source : link.range;
            if (offset <= from.first) {
                break;
            }
            if (offset <= from.last + 1) {
                return Math.min(to.last + 1, limit);
            }
            shift = to.last - from.last;
        }
        return Math.max(0, Math.min(offset + shift, limit));
    }
}
