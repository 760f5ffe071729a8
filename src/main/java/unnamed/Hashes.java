package unnamed;

/**
 * A Long's hashCode under the name that Hashes' callers give it.
 */
public final class Hashes {
    private Hashes() {
    }

    public static int ofLong(long value) {
        return Long.hashCode(value);
    }
}
