package unnamed;

import kotlin.jvm.functions.Function1;

/** Builds a ComparatorChain, Kotlin's compareBy, from its selectors (SwitchableSuspendLambda's label 18). */
public final class Ordering {
    private Ordering() {
    }

    public static ComparatorChain chain(Function1... selectors) {
        return new ComparatorChain(selectors);
    }
}
