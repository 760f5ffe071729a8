package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.Comparator;

/**
 * ReadingOrderSorter's last order (its case 14, the only one the first commit builds): semantics nodes by the traversal
 * index their own configuration gives them, 0 where none is set, so that an index moves a node within the reading order
 * (compose-ui's UnmergedConfigComparator).
 */
public final class EqualsWrapper implements Comparator {
    public EqualsWrapper(byte kind) {
    }

    @Override
    public int compare(Object first, Object other) {
        return Float.compare(traversalIndex((SemanticsNode) first), traversalIndex((SemanticsNode) other));
    }

    private static float traversalIndex(SemanticsNode node) {
        return node.config.getOrElse(SemanticsProperties.INSTANCE.getTraversalIndex(), () -> 0f);
    }
}
