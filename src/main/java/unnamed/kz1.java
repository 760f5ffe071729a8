package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Functions that the app calls as kz1.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library (NAMES.md, issue 4); a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class kz1 {
    private kz1() {
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static void c1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object firstOf(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    public static Object h0(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Continuation r0(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // end of issue 4
}
