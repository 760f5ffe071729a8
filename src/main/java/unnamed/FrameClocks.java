package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.CoroutineContext;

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
}
