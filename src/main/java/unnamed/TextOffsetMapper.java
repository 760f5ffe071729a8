package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * The offsets of a text near a seed offset (EditorUtils.replaceMatchingText on a long text: the
 * places where an empty selection may have moved to). The window reaches as far as the match's
 * context is compared, 64 chars either side (**reading chosen**), clamped to the text.
 */
public final class TextOffsetMapper implements Function1 {
    static final int REACH = 64;

    private final String text;

    /** {@code kind} is the merged lambda's case; 13, the offsets near a seed, is the one any file builds. */
    public TextOffsetMapper(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object seed) {
        int offset = ((Number) seed).intValue();
        return new IntRange(Math.max(0, offset - REACH), Math.min(text.length(), offset + REACH));
    }
}
