package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stateless static helpers; none of the methods touch shared state.
 */
public abstract class CoroutineHelpers {

    public static final Object runSuspending(SuspendingRunner runner, String text, Continuation continuation) {
        byte t = 4;
        Object x = runner.run(text, new ByteArg(t), continuation);
        // The suspension marker must be passed up unchanged so the caller suspends too. Any
        // completed result is replaced by Unit.
        if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return x;
        }
        return Unit.INSTANCE;
    }

    // true unless b is a UTF-8 continuation byte (0x80..0xBF)
    public static boolean isUtf8Start(byte b) {
        return b > (byte) 0xBF;
    }

    public static final int nine = 9;
    public static final int six = 6;
    public static final int ten = 10;
    public static final int five = 5;
    public static final int fifteen = nine + six;

    public static final int flags() {
        // Evaluates to 0x10 | 15 = 31.
        return 0x10 | fifteen;
    }

    public static final void appendSeparated(StringBuilder sb, String part) {
        // The '+' goes only between parts, so the first part gets no leading separator.
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(part);
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Object cancelAndJoin(Job job, Continuation continuation) {
        return JobKt.cancelAndJoin(job, continuation);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Object delayMillis(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }


    /** Runs the action in the target's context (SuspendTask 8: withContext with the caller's continuation). */
    public static Object runWith(kotlin.coroutines.CoroutineContext target, kotlin.jvm.functions.Function2 action, kotlin.coroutines.Continuation continuation) {
        return ContextRunner.INSTANCE.withContext(target, action, continuation);
    }

    /**
     * Collects {@code source} into {@code items} (a new list when none is given) and, once it ends having given any
     * value, runs {@code callback}; hands back the items. ContinuationState is its frame: the callback, the items and
     * whether a value came are kept across the collection's suspension, and a resumed frame finishes from them.
     */
    public static Object run(kotlinx.coroutines.flow.Flow source, kotlin.jvm.functions.Function0 callback, java.util.ArrayList items, Continuation continuation) {
        ContinuationState frame;
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) continuation;
            frame.label &= Integer.MAX_VALUE;
            throwOnFailure(frame.result);
        } else {
            frame = new ContinuationState(continuation);
            frame.callback = callback;
            frame.items = items != null ? items : new java.util.ArrayList();
            frame.scrollState = new oq7();
            ContinuationState state = frame;
            frame.label = 1;
            Object collected = source.collect((value, next) -> {
                state.items.add(value);
                state.scrollState.X = true;
                return Unit.INSTANCE;
            }, frame);
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
        }
        if (frame.scrollState.X) {
            frame.callback.invoke();
        }
        return frame.items;
    }
}
