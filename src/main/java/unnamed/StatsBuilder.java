package unnamed;

import android.util.Range;

/**
 * Collects int samples and builds their statistics (SwitchableSuspendLambda 20 reads the upper bound
 * of the items' counts): the count of samples and their bounds, the smallest and largest sample.
 */
public final class StatsBuilder {
    private int count;
    private int min = Integer.MAX_VALUE;
    private int max = Integer.MIN_VALUE;

    public StatsBuilder add(int value) {
        count++;
        min = Math.min(min, value);
        max = Math.max(max, value);
        return this;
    }

    /** With no samples, the bounds are the empty range [0, 0]. */
    public Stats build() {
        return count == 0 ? new Stats(0, new Bounds(0, 0)) : new Stats(count, new Bounds(min, max));
    }

    public static final class Stats {
        public final int count;
        public final Bounds bounds;

        Stats(int count, Bounds bounds) {
            this.count = count;
            this.bounds = bounds;
        }
    }

    public static final class Bounds {
        public final int lower;
        public final int upper;

        Bounds(int lower, int upper) {
            this.lower = lower;
            this.upper = upper;
        }

        public Range<Integer> range() {
            return new Range<>(lower, upper);
        }
    }
}
