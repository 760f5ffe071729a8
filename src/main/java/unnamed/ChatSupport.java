package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

/**
 * Functions that the app calls as ChatSupport.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library (NAMES.md, issue 4); a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ChatSupport {
    private ChatSupport() {
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static Lazy createPresenter(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // end of issue 4
}
