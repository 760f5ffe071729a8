package unnamed;

/**
 * R8's shared steps of the data classes' hashCode under the name that HashHelpers' callers give
 * them, from HashCombiner.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return HashCombiner.mixHash(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return HashCombiner.mixBoolean(hash, multiplier, value);
    }
}
