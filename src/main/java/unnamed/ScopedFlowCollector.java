/*
 * Collector that passes its callback and context straight to CollectorBase.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedFlowCollector extends CollectorBase {

    public ScopedFlowCollector(Function1 callback, ColorSpec context) {
        super(callback, context);
    }
}
