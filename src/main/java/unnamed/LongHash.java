package unnamed;

/**
 * R8's shared step of the data classes' hashCode for a long field under the name that LongHash'
 * callers give it (Entry2), from ExceptionFactory.
 */
public final class LongHash {
    private LongHash() {
    }

    public static int mix(int hash, int multiplier, long value) {
        return ExceptionFactory.mixLong(hash, multiplier, value);
    }
}
