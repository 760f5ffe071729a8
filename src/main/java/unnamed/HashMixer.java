package unnamed;

/** Holder: the data-class hashCode pieces under this name, handing on to Formatter2 and HashCombiner. */
public final class HashMixer {
    private HashMixer() {}

    public static int mixInt(int value, int hash, int multiplier) { return Formatter2.mixInt(value, hash, multiplier); }
    public static int mixString(int hash, int multiplier, String value) { return HashCombiner.mixString(hash, multiplier, value); }
    public static int mix(int hash, int multiplier, Object value) { return HashCombiner.mixHash(hash, multiplier, value); }
    public static int mixBoolean(int hash, int multiplier, boolean value) { return HashCombiner.mixBoolean(hash, multiplier, value); }
}
