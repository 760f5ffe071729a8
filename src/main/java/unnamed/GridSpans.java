package unnamed;

import java.util.ArrayList;

/**
 * How a lazy grid's items fill its lines (MultiStepFunction 25/26): a line has slotCount slots, each item takes its
 * span of them (at least 1, at most a whole line), and an item that does not fit the rest of a line starts the next.
 */
public final class GridSpans {
    public final int slotCount;
    private final int[] itemSpans;

    public GridSpans(int slotCount, int[] itemSpans) {
        this.slotCount = slotCount;
        this.itemSpans = itemSpans;
    }

    public int spanOf(int index) {
        return Math.max(1, Math.min(itemSpans[index], slotCount));
    }

    /** The items of line lineIndex; a line past the last item is empty and starts at the item count. */
    public GridLine lineAt(int lineIndex) {
        int line = 0;
        int used = 0;
        int first = 0;
        ArrayList spans = new ArrayList();
        for (int i = 0; i < itemSpans.length; i++) {
            int span = spanOf(i);
            if (used + span > slotCount) {
                if (line == lineIndex) {
                    return new GridLine(first, spans);
                }
                line++;
                used = 0;
                first = i;
            }
            used += span;
            if (line == lineIndex) {
                spans.add(new GridSpan(span));
            }
        }
        return line == lineIndex ? new GridLine(first, spans) : new GridLine(itemSpans.length, spans);
    }
}
