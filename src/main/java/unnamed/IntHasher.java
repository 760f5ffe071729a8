package unnamed;

/** The app's shared piece of data-class hashCode: the hash so far with an int's hash added, times multiplier. */
public final class IntHasher {
    private IntHasher() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return Formatter2.combineInt(value, hash, multiplier);
    }
}
