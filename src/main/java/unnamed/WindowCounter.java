/*
 * Counts total and acknowledged amounts for one stream id, guarded by the object's monitor so
 * adjustments and reads of their difference never interleave. adjust$default adds non-negative
 * deltas and rejects acknowledging more than the total.
 */
package unnamed;

public final class WindowCounter {
    /**
     * Built with the three-argument constructor, so kind is 0 and toString falls back to Object's
     * form.
     */
    public static final WindowCounter EMPTY_WINDOW = new WindowCounter(-3, -9223372036854775807L, -1L);
    // 1 for a per-stream counter, 0 otherwise; selects the toString form.
    public final byte kind;
    public final int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(int streamId) {
        kind = 1;
        this.streamId = streamId;
    }

    public WindowCounter(int streamId, long total, long acknowledged) {
        kind = 0;
        this.streamId = streamId;
        this.total = total;
        this.acknowledged = acknowledged;
    }

    /**
     * Bit 1 of i zeroes j and bit 2 zeroes j2, so adjust$default(c, 5, 9, 2) adds only 5 to total.
     * A negative delta throws IllegalStateException, as does acknowledging past the total: with
     * total 10 and acknowledged 4, adding 7 acknowledged gives 11 > 10.
     */
    public static void adjust$default(WindowCounter windowCounter, long j, long j2, int i) {
        if ((i & 1) != 0) {
            j = 0L;
        }
        if ((i & 2) != 0) {
            j2 = 0L;
        }
        synchronized (windowCounter) {
            if (j < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            if (j2 < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            long newTotal = windowCounter.total += j;
            if ((windowCounter.acknowledged += j2) > newTotal) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Synchronized on the same monitor as adjust$default, so the two fields are read as one
     * consistent pair.
     */
    public synchronized long unacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged
                        + ", unacknowledged=" + unacknowledged() + ")";
            default:
                return super.toString();
        }
    }
}
