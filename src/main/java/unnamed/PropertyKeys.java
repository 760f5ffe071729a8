package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** The semantics property keys that the copies read. */
public final class PropertyKeys {
    /** A node's place in the reading order (compose's TraversalIndex): ReadingOrderSorter sorts by it, 0 where unset. */
    public static final SemanticsPropertyKey orderKey = SemanticsProperties.INSTANCE.getTraversalIndex();

    private PropertyKeys() {
    }
}
