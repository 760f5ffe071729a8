package unnamed;

import kotlin.ranges.IntRange;

/**
 * A list's layout as its selection reads it (ActionDispatcher's default kind): the state whose visibleRange holds
 * the indices of the items laid out now.
 */
public final class ListLayoutScope {
    public static final class LayoutState {
        public final Holder visibleRange = new Holder(IntRange.Companion.getEMPTY());
    }

    public final LayoutState state = new LayoutState();
}
