/*
 * Comparator whose kind byte decides how target is read. It can be an array of key selectors
 * compared in turn, a weight source for descending order, a two-argument function or dispatcher
 * whose numeric result is the order, a single selector, or a wrapped Comparator.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class SortComparator implements Comparator {

    /**
     * Values 0 to 7 pick their own branches in compare; any other value treats target as a single
     * selector.
     */
    public final byte kind;
    public final Object target;

    public SortComparator(Object obj, byte k) {
        this.kind = k;
        this.target = obj;
    }

    @Override
    public final int compare(Object a, Object b) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Selectors are tried in array order and the first non-zero comparison decides;
                // equal keys under every selector, or an empty array, give 0.
                Function1[] selectorArray = (Function1[]) target;
                int result = 0;
                int i = 0;
                while (i < selectorArray.length) {
                    final Function1 selector = selectorArray[i];
                    int cmp = CommonHelpers.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                    if (cmp != 0) {
                        result = cmp;
                        break;
                    }
                    i++;
                }
                return result;
            }
            case 1: {
                WeightProvider pairListOwner = (WeightProvider) target;
                // b's weight minus a's sorts heavier items first: weights a=3 and b=5 give 2, so a
                // comes after b.
                return pairListOwner.weightOf(b) - pairListOwner.weightOf(a);
            }
            case 2:
                // Kinds 2 to 5 take the callable's result, which must be a Number, as the
                // comparison value.
                return ((Number) ((Function2) target).invoke(a, b)).intValue();
            case 3:
                return ((Number) ((Function2) target).invoke(a, b)).intValue();
            case 4:
                return ((Number) ((OperationDispatcher) target).invoke(a, b)).intValue();
            case 5:
                return ((Number) ((OperationDispatcher) target).invoke(a, b)).intValue();
            case 6:
                // ConversionUtils' fallback voices by their names (a selector); TextUtils2's layouts by OperationDispatcher 11.
                if (target instanceof Function1 selector) {
                    return CommonHelpers.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                }
                return ((Number) ((OperationDispatcher) target).invoke(a, b)).intValue();
            case 7:
                // Kind 7 defers entirely to the wrapped Comparator.
                return ((Comparator) target).compare(a, b);
            default:
                // The voice picker's entries by their labels (SortKeySelector 15).
                return CommonHelpers.compareValues((Comparable) ((Function1) target).invoke(a), (Comparable) ((Function1) target).invoke(b));
        }
    }
}
