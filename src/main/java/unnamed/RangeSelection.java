package unnamed;

import kotlin.ranges.IntRange;

/** A selection together with the range of item indices it is shown over (ActionDispatcher's default kind). */
public final class RangeSelection {
    public final IntRange range;
    public final Selection2 selection;

    public RangeSelection(IntRange range, Selection2 selection) {
        this.range = range;
        this.selection = selection;
    }
}
