package unnamed;

/** The app's shared piece of data-class hashCode: the hash so far with a long's hash added, times multiplier. */
public final class LongHashes {
    private LongHashes() {
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return ExceptionFactory.mixLong(hash, multiplier, value);
    }
}
