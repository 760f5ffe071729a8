package unnamed;

import java.text.BreakIterator;
import java.util.function.Supplier;

/**
 * The initial value of TextFormatUtils.BREAK_ITERATOR: a character instance, whose boundaries are
 * the text's grapheme clusters (splitGraphemes).
 */
public final class BreakIteratorSupplier implements Supplier<BreakIterator> {
    @Override
    public BreakIterator get() {
        return BreakIterator.getCharacterInstance();
    }
}
