package unnamed;

/** The hash that ShareUtils' compact hash table buckets its keys by: the key's hashCode (0 for null), spread over the bits. */
public final class Hashing {
    private Hashing() {
    }

    /** The key's hashCode mixed (Murmur3's constants and rotation) so that keys differing in high bits land apart under a mask. */
    public static int smearedHash(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
    }
}
