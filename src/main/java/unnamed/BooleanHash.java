package unnamed;

/**
 * R8's shared step of the data classes' hashCode for a boolean field under the name that
 * BooleanHash' callers give it (Entry2), from HashCombiner.
 */
public final class BooleanHash {
    private BooleanHash() {
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return HashCombiner.mixBoolean(hash, multiplier, value);
    }
}
