package unnamed

/** A decoded bech32 string (Bech32Utils.decodeBech32): its human-readable part and 5-bit data, checksum removed. */
data class Bech32Result(@JvmField val hrp: String, @JvmField val data: List<Int>)
