package unnamed

/** The hash that MediaSaver's compact hash table buckets a key by. */
object HashUtil {
    /** The key's hash code (0 for null) spread over all bits, as Guava's hash tables smear it. */
    @JvmStatic
    fun smearedHash(key: Any?): Int = 0x1b873593 * Integer.rotateLeft((key?.hashCode() ?: 0) * -0x3361d2af, 15)
}
