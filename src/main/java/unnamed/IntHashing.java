package unnamed;

/** A step of a generated hashCode: the int's hash added to the running hash, times the multiplier. */
public final class IntHashing {
    private IntHashing() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
