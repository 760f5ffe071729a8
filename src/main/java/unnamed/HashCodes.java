package unnamed;

/**
 * R8's shared pieces of the data classes' hashCode and toString, under the name that HashCodes's callers
 * give them: the family of Formatter2, HashCombiner, ExceptionFactory and StringBuilders, whose
 * members these hand on to.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** The value's hash added to the hash so far, then multiplied. */
    public static int addHash(int hash, int multiplier, int value) {
        return Formatter2.combineInt(value, hash, multiplier);
    }

    /** An object's hash (0 for null) added the same way (TtsQueueProjection's list). */
    public static int addHash(int hash, int multiplier, Object value) {
        return HashCombiner.mixHash(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return HashCombiner.mixHash(hash, multiplier, value);
    }
}
