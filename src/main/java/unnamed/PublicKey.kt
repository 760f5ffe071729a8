package unnamed

/** A Nostr public key as the chat list's search reads it: its 64 lowercase hex digits. */
class PublicKey(private val hex: String) {
    fun hex(): String = hex

    companion object {
        /** The parser that the search hands its text to. */
        @JvmField
        val shared = KeyParser
    }
}

/** Reads a public key from 64 hex digits or an npub (bech32, 32 bytes); anything else is null. */
object KeyParser {
    private val hexKey = Regex("^[0-9a-fA-F]{64}$")

    @JvmStatic
    fun parse(text: String): PublicKey? {
        if (hexKey.matches(text)) return PublicKey(text.lowercase())
        val decoded = Bech32Utils.decodeBech32(text) ?: return null
        if (decoded.hrp != "npub") return null
        val bytes = Bech32Utils.convertBits(decoded.data) ?: return null
        if (bytes.size != 32) return null
        return PublicKey(bytes.joinToString("") { "%02x".format(it) })
    }
}
