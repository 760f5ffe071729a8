package unnamed;

/**
 * R8's shared step of the data classes' hashCode under the name that HashUtils' callers give it: the
 * hash so far with the value's hash added, times the multiplier, from HashCombiner.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashWith(int hash, int multiplier, String value) {
        return HashCombiner.mixHash(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return HashCombiner.mixHash(hash, multiplier, value);
    }
}
