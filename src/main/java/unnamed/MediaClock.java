/*
 * Maps incoming timestamps onto a timeline that starts at an anchor, and can first unwrap 90 kHz
 * timestamps that roll over every 2^33 ticks. The first anchorTo call fixes offsetUs and wakes
 * threads blocked in waitForAnchor, and later calls add the same offset. All methods synchronize
 * on the instance, and -9223372036854775807 marks an unset value throughout.
 */
package unnamed;

import java.math.RoundingMode;

/**
 * Adjusts timestamps against an anchor, unwrapping 33-bit 90 kHz timestamps.
 */

public final class MediaClock {
    public long anchorUs;

    public long offsetUs;
    public long lastPtsUs;
    public final ThreadLocal<Long> pendingTimestamp;
    public MediaClock(long resetUs) {
        pendingTimestamp = new ThreadLocal<>();
        reset(resetUs);
    }

    public synchronized boolean isAnchored() {
        return this.offsetUs != -9223372036854775807L;
    }

    /**
     * Requires an anchorUs of 9223372036854775806, the case where anchorTo takes its anchor from
     * pendingTimestamp. A renderer thread records its timestamp and returns, while other threads
     * wait until the clock is anchored, looping to survive spurious wakeups. Because
     * pendingTimestamp is per thread, the first anchorTo call must then run on a thread that set
     * it.
     */
    public synchronized void waitForAnchor(long timestampUs, boolean isRenderer) throws InterruptedException {
        Preconditions2.check(this.anchorUs == 9223372036854775806L);
        if (this.isAnchored()) {
            return;
        }
        if (isRenderer) {
            this.pendingTimestamp.set(timestampUs);
        } else {
            while (!this.isAnchored()) {
                this.wait();
            }
        }
    }

    public synchronized long anchorTo(long inputPts) {
        if (inputPts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long anchor;
        if (!this.isAnchored()) {
            anchor = this.anchorUs;
            if (anchor == 9223372036854775806L) {
                anchor = this.pendingTimestamp.get().longValue();
            }
            // Example: an anchorUs of 1000000 and a first input of 5000000 give an offset of
            // -4000000, so that input maps to 1000000 and a later 5500000 maps to 1500000.
            this.offsetUs = anchor - inputPts;
            this.notifyAll();
        }
        // lastPtsUs keeps the unadjusted value, which the unwrap methods use as their reference.
        this.lastPtsUs = inputPts;
        anchor = inputPts + this.offsetUs;
        return anchor;
    }

    public synchronized long getCurrentPts() {
        long value = this.anchorUs;
        if (value != Long.MAX_VALUE && value != 9223372036854775806L) {
            return value;
        }
        return -9223372036854775807L;
    }

    public synchronized void reset(long newAnchorMicros) {
        this.anchorUs = newAnchorMicros;
        // Long.MAX_VALUE sets the offset to 0, so the clock counts as anchored at once and
        // timestamps pass through unchanged.
        long offset = newAnchorMicros == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.offsetUs = offset;
        this.lastPtsUs = -9223372036854775807L;
    }

    public synchronized long unwrapFloor(long rolledOverPts) {
        long temp;
        long rolledOverWallclockPts;
        if (rolledOverPts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastPtsUs != -9223372036854775807L) {
            rolledOverWallclockPts = DefaultStringValue.scale(this.lastPtsUs, 90000L, 1000000L, RoundingMode.DOWN);
            // The whole 2^33 cycles in the last timestamp, scaled to ticks, are added to the
            // input, plus one more cycle if the result is still below that value. Example: a last
            // value of 2^33+100 and an input of 50 give 2^34+50, while an input of 200 gives
            // 2^33+200.
            temp = rolledOverWallclockPts / 8589934592L;
            long pts = rolledOverPts + temp * 8589934592L;
            rolledOverPts = pts;
            if (pts < rolledOverWallclockPts) {
                rolledOverPts = pts + 8589934592L;
            }
        }
        rolledOverWallclockPts = DefaultStringValue.scale(rolledOverPts, 1000000L, 90000L, RoundingMode.DOWN);
        return this.anchorTo(rolledOverWallclockPts);
    }

    public synchronized long unwrapNearest(long rolledOverPts) {
        long v3;
        long valueAbove;
        long rolledOverWallclockPts;
        if (rolledOverPts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.lastPtsUs != -9223372036854775807L) {
            rolledOverWallclockPts = DefaultStringValue.scale(this.lastPtsUs, 90000L, 1000000L, RoundingMode.DOWN);
            // Adding 2^32 before dividing rounds to the nearest cycle. The closer of two
            // candidates one cycle apart wins, with ties going above. Example: a last value of
            // 2^33-10 and an input of 5 give index 1, and 2^33+5 is chosen over 5.
            long clockCycleIndex = (0x100000000L + rolledOverWallclockPts) / 0x200000000L;
            long valueBelow = rolledOverPts + (clockCycleIndex - ((long)1)) * 0x200000000L;
            valueAbove = rolledOverPts + (clockCycleIndex * 0x200000000L);
            boolean belowIsCloser = Math.abs((valueBelow - rolledOverWallclockPts)) < Math.abs((valueAbove - rolledOverWallclockPts));
            if (belowIsCloser) {
                v3 = valueBelow;
            } else {
                v3 = valueAbove;
            }
        } else {
            v3 = rolledOverPts;
        }
        valueAbove = DefaultStringValue.scale(v3, 1000000L, 90000L, RoundingMode.DOWN);
        return this.anchorTo(valueAbove);
    }
}
