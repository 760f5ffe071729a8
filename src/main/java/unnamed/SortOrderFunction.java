package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

/**
 * The natural sort order as a two-argument function (MultiComparator 4): Kotlin's compareValues, null before any
 * value.
 */
public final class SortOrderFunction implements Function2 {
    public static final SortOrderFunction INSTANCE = new SortOrderFunction();

    @Override
    public Object invoke(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) first, (Comparable) second);
    }
}
