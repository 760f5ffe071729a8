package unnamed;

/** The hash that ShareUtils' compact hash table buckets its keys by: the key's hashCode (0 for null), spread over the bits. */
public final class Hashing {
    private Hashing() {
    }

    /** The key's hashCode mixed so that keys differing in high bits land apart under a mask: MediaSaver's HashUtil. */
    public static int smearedHash(Object key) {
        return HashUtil.smearedHash(key);
    }
}
