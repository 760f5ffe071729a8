package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** The frame clock of a coroutine context (its monotonicFrameClock) under the names that the jobs call; hands on to the Compose runtime. */
public final class FrameClocks {
    public static MonotonicFrameClock of(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    public static MonotonicFrameClock clockOf(CoroutineContext context) {
        return of(context);
    }

    public static MonotonicFrameClock clockFor(CoroutineContext context) {
        return of(context);
    }

    public static MonotonicFrameClock forContext(CoroutineContext context) {
        return of(context);
    }

    /** The clock's withFrameNanos called with an explicit continuation (FrameClockWaits.kt). */
    public static Object withFrameNanos(MonotonicFrameClock clock, Continuation continuation, Function1 onFrame) {
        return clock.withFrameNanos(onFrame, continuation);
    }
}
