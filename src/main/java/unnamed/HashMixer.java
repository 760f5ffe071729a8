package unnamed;

/**
 * R8's shared pieces of the data classes' hashCode and toString, under the name that HashMixer's callers
 * give them: the family of Formatter2, HashCombiner, ExceptionFactory and StringBuilders, whose
 * members these hand on to.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return HashCombiner.mixBoolean(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, String value) {
        return HashCombiner.mixHash(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, Object value) {
        return HashCombiner.mixHash(hash, multiplier, value);
    }

    /** The value first, as Formatter2's int members. */
    public static int mixInt(int value, int hash, int multiplier) {
        return Formatter2.combineInt(value, hash, multiplier);
    }
}
