package unnamed;

/**
 * A reading of the monotonic clock (Kotlin's TimeSource.Monotonic.ValueTimeMark), its nanosecond
 * reading in value; ValueHelpers.compareTicks orders two of them.
 */
public final class TickValue {
    public final long value;

    public TickValue(long value) {
        this.value = value;
    }
}
