package unnamed;

import java.util.Comparator;

/**
 * The order that ChipRowLambda's folder move sorts the renumbered folders by (kind 9): SortOrderComparator of the
 * same kind, which compares two folders (SenderConfig) by their position.
 */
public final class PositionComparator implements Comparator {
    private final Comparator order;

    public PositionComparator(byte kind) {
        this.order = new SortOrderComparator(kind);
    }

    @Override
    public int compare(Object first, Object second) {
        return order.compare(first, second);
    }
}
