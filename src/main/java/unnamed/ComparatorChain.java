package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's compareBy: two values compare by the first selector's value, then by the next ones on a
 * tie (SwitchableSuspendLambda's label 18: a match's rank, then its index).
 */
public final class ComparatorChain implements Comparator {
    public final Function1[] selectors;

    public ComparatorChain(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}
