package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Compose ui's testTag (issue 7's members; the others are other parts') (issue 7, NAMES.md). */
public final class kz1 {
    private kz1() {
    }

    public static Modifier b1(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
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
