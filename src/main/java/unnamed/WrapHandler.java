package unnamed;

import java.util.Comparator;

/**
 * A comparator under the name MessageSearchAction sorts its text layouts with: SortComparator's, of the same
 * target and kind (kind 4: an OperationDispatcher's comparison).
 */
public final class WrapHandler implements Comparator {
    public final SortComparator comparator;

    public WrapHandler(Object target, byte kind) {
        this.comparator = new SortComparator(target, kind);
    }

    @Override
    public final int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
