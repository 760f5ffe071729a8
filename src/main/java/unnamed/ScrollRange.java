package unnamed;

import androidx.compose.runtime.MutableFloatState;

/**
 * A scroll position within its range: the offset scrolled so far ({@code lower}, kept within 0..upper by
 * ActionDispatcher2 28, which consumes the delta that fits) and the largest offset ({@code upper}).
 */
public final class ScrollRange {
    public final MutableFloatState lower;
    public final MutableFloatState upper;

    public ScrollRange(MutableFloatState lower, MutableFloatState upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
