package unnamed;

/** Holder: the data-class hashCode pieces under this name, handing on to HashCombiner. */
public final class HashCodes {
    private HashCodes() {}

    public static int addHash(int hash, int multiplier, Object value) { return HashCombiner.mixHash(hash, multiplier, value); }
    public static int combine(int hash, int multiplier, Object value) { return HashCombiner.mixHash(hash, multiplier, value); }
}
