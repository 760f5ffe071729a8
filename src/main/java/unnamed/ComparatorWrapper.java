package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;
import java.util.Comparator;

/**
 * Forwards compare, hashCode and toString to the wrapped delegate.
 * Built with a kind, it is instead a comparator that orders by order and breaks its ties by the
 * kind's key: 5 the timeline's own message order (TimelineUtils.compareTimelineMessages); 2 and 3 ReadingOrderSorter's
 * semantics nodes, 2 by their layouts' z-order and placement, 3 by their ids (compose-ui's semantic comparators).
 */
public final class ComparatorWrapper extends OrderingComparator implements Serializable {
    public final MultiComparator delegate;
    public final Comparator order;
    public final byte kind;

    public ComparatorWrapper(MultiComparator delegate) {
        this.delegate = delegate;
        this.order = null;
        this.kind = -1;
    }

    public ComparatorWrapper(Comparator order, byte kind) {
        this.delegate = null;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object other) {
        if (this.kind >= 0) {
            int previous = this.order.compare(first, other);
            if (previous != 0) {
                return previous;
            }
            switch (this.kind) {
                case 2:
                    return androidx.compose.ui.node.LayoutNode.Companion.getZComparator$ui().compare(((SemanticsNode) first).layoutNode, ((SemanticsNode) other).layoutNode);
                case 3:
                    return Integer.compare(((SemanticsNode) first).layoutId, ((SemanticsNode) other).layoutId);
                default:
                    return TimelineUtils.compareTimelineMessages((TimelineMessage) first, (TimelineMessage) other);
            }
        }
        return this.delegate.compare(first, other);
    }

    @Override
    public final boolean equals(Object targetOther) {
        if (this.kind >= 0) {
            return targetOther == this;
        }
        if (targetOther == this) {
            return true;
        } else if (targetOther instanceof ComparatorWrapper) {
            ComparatorWrapper other = (ComparatorWrapper) targetOther;
            // Equality uses delegate identity, not the delegate's equals(). Wrappers of distinct
            // but equal delegates are therefore unequal.
            return this.delegate == other.delegate;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        if (this.kind >= 0) {
            return System.identityHashCode(this);
        }
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        if (this.kind >= 0) {
            return super.toString();
        }
        return this.delegate.toString();
    }
}
