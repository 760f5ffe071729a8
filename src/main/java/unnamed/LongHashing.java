package unnamed;

/**
 * R8's shared step of the data classes' hashCode for a long field under the name that LongHashing'
 * callers give it, from ExceptionFactory.
 */
public final class LongHashing {
    private LongHashing() {
    }

    public static int mix(int hash, int multiplier, long value) {
        return ExceptionFactory.mixLong(hash, multiplier, value);
    }
}
