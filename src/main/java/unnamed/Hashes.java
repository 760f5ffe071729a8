package unnamed;

/**
 * A Long's hashCode under the name that Hashes' callers give it (NAMES.md, issue 4).
 */
public final class Hashes {
    private Hashes() {
    }

    public static int ofLong(long value) {
        return Long.hashCode(value);
    }
}
