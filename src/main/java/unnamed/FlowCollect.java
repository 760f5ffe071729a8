package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' collectLatest under the name that FlowCollect's callers give it (NAMES.md,
 * issue 4).
 */
public final class FlowCollect {
    private FlowCollect() {
    }

    public static Object collectEach(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}
