package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** The semantics property keys that the copies read. */
public final class PropertyKeys {
    /** A node's place in the reading order (compose's TraversalIndex): ReadingOrderSorter sorts by it, 0 where unset. */
    public static final SemanticsPropertyKey orderKey = SemanticsProperties.INSTANCE.getTraversalIndex();

    /**
     * A node's colour (OssLicenseCallback sets it, boxed as compose's Color); merged as compose merges its own keys,
     * the parent's value first.
     */
    public static final PropertyKey colorKey = new PropertyKey(new SemanticsPropertyKey<Object>("Color",
            (parentValue, childValue) -> parentValue != null ? parentValue : childValue));

    private PropertyKeys() {
    }
}
