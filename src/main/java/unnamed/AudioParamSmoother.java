/*
 * Tracks timing for throttled callback dispatches and caches the last sample rate, offset, values
 * and a packed 64-bit key. submitSample records a pending time on a ThrottledCallback and
 * dispatches at once only when the callback has zero delay and its minimum interval has passed;
 * otherwise it pulls nextDeadline earlier. consumeDelayed later fires a pending callback whose
 * delay has elapsed, or returns the earliest time still to wait for. updateParams reports whether
 * any cached parameter changed.
 */
package unnamed;

public final class AudioParamSmoother {
    public ThrottledCallback current;
    public long packedKey;
    public float[] values;
    public final ObjectQueue queue;
    public long nextDeadline;
    public long sampleRate;
    public long sampleOffset;

    public AudioParamSmoother() {
        ObjectQueue empty = EmptyStateFactory.EMPTY;
        this.queue = new ObjectQueue();
        // -1 means no deadline is scheduled; submitSample treats any value at or below zero the
        // same way.
        this.nextDeadline = -1L;
        this.sampleRate = 0L;
        this.sampleOffset = 0L;
    }

    /**
     * Lowers nextTime to the pending deadline while the callback is still waiting, e.g. pending
     * 100, delay 50, now 120 returns min(nextTime, 150); at now 150 it dispatches instead and
     * clears pendingTime to -1.
     */
    public static long consumeDelayed(ThrottledCallback callback, long primary, long secondary, float[] values,
            long now, long nextTime) {
        long delay = callback.delay;
        if (delay > 0L) {
            long pending = callback.pendingTime;
            if (pending > 0L) {
                if (now - pending >= delay) {
                    callback.lastDispatchTime = now;
                    callback.pendingTime = -1L;
                    callback.dispatch(callback.firstArg, callback.secondArg, primary, secondary, values);
                } else {
                    nextTime = Math.min(nextTime, pending + delay);
                }
            }
        }

        return nextTime;
    }

    public final void submitSample(ThrottledCallback callback, long primary, long secondary, float[] values, long now) {
        long lastDispatch = callback.lastDispatchTime;
        long delay = callback.delay;
        // Due unless the last dispatch lies within minInterval of now; a lastDispatchTime of
        // Long.MIN_VALUE means never dispatched and is always due.
        boolean due = !(now - lastDispatch <= callback.minInterval && lastDispatch != Long.MIN_VALUE);
        boolean immediate = delay == 0L;
        // Recorded even on an immediate dispatch; consumeDelayed ignores it when delay is zero.
        callback.pendingTime = now;
        if (due && immediate) {
            callback.lastDispatchTime = now;
            callback.dispatch(callback.firstArg, callback.secondArg, primary, secondary, values);
        }

        if (!immediate) {
            long deadline = this.nextDeadline;
            if (deadline <= 0L || now + delay < deadline) {
                this.nextDeadline = now + delay;
            }
        }
    }

    public final boolean updateParams(long offset, long rate, float[] newValues, int high, int low) {
        boolean changed = false;
        if (!LongValue.areEqual(rate, this.sampleRate)) {
            this.sampleRate = rate;
            changed = true;
        }

        if (!LongValue.areEqual(offset, this.sampleOffset)) {
            this.sampleOffset = offset;
            changed = true;
        }

        if (newValues != null) {
            this.values = newValues;
            changed = true;
        }

        // Packs high into the upper 32 bits and low into the lower 32; the mask stops a negative
        // low from sign-extending over high, e.g. high 1, low -1 gives 0x1FFFFFFFF.
        long key = (long) high << 32 | ((long) low) & 0xFFFFFFFFL;
        // The key is compared last, so rate, offset and values are always stored before this can
        // return.
        if (key != this.packedKey) {
            this.packedKey = key;
            return true;
        }

        return changed;
    }
}
