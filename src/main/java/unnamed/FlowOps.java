package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Functions that the app calls as FlowOps.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class FlowOps {
    private FlowOps() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /** [block] run in a scope of its own (coroutineScope): AccountActivationJob's chat load. */
    public static Object runBlock(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Flow distinct(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** The same under the name Nip05LookupJob gives its command flow's step. */
    public static Flow transform(Flow flow) {
        return distinct(flow);
    }

    /** Compose text's TextRange(start, end), packed as the library packs it (SwitchCoroutine 20's cursor). */
    public static long textRange(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

}
