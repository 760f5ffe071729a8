package unnamed

/**
 * ThemeUtils2.parseNprofileRelays' names for the nprofile TLV read: an
 * nprofile's entries by type (TlvParser.parse) and its first type-0 entry of the given length, the
 * profile's public key (TlvParser.firstEntry). The entries are lists of byte values, which
 * ByteUtils.toHex writes as hex.
 */
object RelayListUtils {
    @JvmStatic
    fun groupByTlv(data: List<Int>): LinkedHashMap<Int, List<List<Any>>>? = TlvParser.parse(data)

    // Typed as the caller's local (List<ByteArray>?): its elements are the byte values, which only
    // ByteUtils.toHex(List<?>) reads.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun limit(tlv: LinkedHashMap<Int, List<List<Any>>>, length: Int): List<ByteArray>? =
        TlvParser.firstEntry(tlv, length) as List<ByteArray>?
}
