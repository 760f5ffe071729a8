package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Functions that the app calls as SuspendHelpers.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Object firstOrNullSuspending(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.firstOrNull(flow, predicate, continuation);
    }

    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }


    /** An effect living as long as the calling coroutine (EffectHandle.kt's runEffect); the fifth value is not read. */
    public static Object execute(Object key, boolean immediate, Object start, Object stop, Object unused, Continuation continuation) {
        return EffectHandleKt.runEffect(key, immediate, start, stop, continuation);
    }
}
