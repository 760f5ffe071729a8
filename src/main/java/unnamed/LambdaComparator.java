package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * A comparator by the callers' kind: 23 orders groups of spans by the smallest range start in each
 * (ParagraphWrapper lays the projection groups out in that order; SortComparator2's kind 23 is the
 * same rule).
 */
public final class LambdaComparator implements Comparator {
    public final int kind;

    public LambdaComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 23:
                return Integer.compare(smallestStart((List) a), smallestStart((List) b));
            default:
                throw Failures.unexpectedBranch();
        }
    }

    private static int smallestStart(List spans) {
        if (spans.isEmpty()) {
            throw new java.util.NoSuchElementException();
        }
        int smallest = Integer.MAX_VALUE;
        for (Object span : spans) {
            smallest = Math.min(smallest, ((Span) span).range.start);
        }
        return smallest;
    }
}
