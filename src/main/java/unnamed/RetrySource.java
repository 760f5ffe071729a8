package unnamed;

import android.os.SystemClock;
import android.util.Log;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DelayKt;

/**
 * A read that is tried again after it failed: after a pause, while the time since the first failure stays within the
 * timeout. RetryContinuation4 is retry's frame; it keeps the log tag and the first failure's time and deadline across
 * the pause.
 */
public final class RetrySource {
    public final Function0 read;
    public final long pauseMillis;
    public final long timeoutMillis;

    public RetrySource(Function0 read, long pauseMillis, long timeoutMillis) {
        this.read = read;
        this.pauseMillis = pauseMillis;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Tries the read again after the pause, for a failure that first came at [startTime] (SystemClock's elapsed
     * realtime); a failure past the deadline is given up on (thrown), and so is a pause that ends past it.
     */
    public final Object retry(long startTime, Continuation continuation, String tag, Throwable failure) {
        RetryContinuation4 frame;
        if (continuation instanceof RetryContinuation4 resumed && (resumed.stateBits & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new RetryContinuation4(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.stateBits) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.tag = tag;
                frame.startTime = startTime;
                frame.endTime = startTime + this.timeoutMillis;
                if (SystemClock.elapsedRealtime() >= frame.endTime) {
                    throw failure instanceof RuntimeException given ? given : new IllegalStateException(tag, failure);
                }
                Log.w(tag, "read failed, trying again in " + this.pauseMillis + " ms", failure);
                frame.stateBits = 1;
                if (DelayKt.delay(this.pauseMillis, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        long now = SystemClock.elapsedRealtime();
        if (now > frame.endTime) {
            throw new IllegalStateException(frame.tag + ": no retry " + (now - frame.startTime) + " ms after the first failure");
        }
        return this.read.invoke();
    }
}
