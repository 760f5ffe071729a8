package unnamed;

/**
 * A Long's hashCode under the name that LongHasher' callers give it.
 */
public final class LongHasher {
    private LongHasher() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
