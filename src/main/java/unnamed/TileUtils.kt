/*
 * Packs a tile's zoom, x and y into one Long (zoom from bit 58, x in bits 29–57, y in bits 0–28),
 * unpacks and formats such keys, and offers text helpers that filter control characters, cap
 * length by code points and count UTF-8 bytes. The unpacking and formatting functions rely on keys
 * built by packTileKey, whose range checks keep each field inside its bit slot.
 */
package unnamed

object TileUtils {
    /**
     * Equals 2^29, the width of the x and y fields; getTileX and getTileY take a remainder by it
     * to isolate one field.
     */
    const val TILE_RANGE = 1 shl 29

    @JvmStatic
    fun packTileKey(zoom: Int, x: Int, y: Int): Long {
        // Check that zoom, x, y are valid
        if (zoom !in 0..29) {
            throwTileIndexError(zoom, zoom, "Zoom")
        } else {
            // For zoom 2, size is 4, so x and y must each lie in 0..3.
            val size = 1 shl zoom // 2^zoom, ok since zoom <= 29
            if (x !in 0 until size) {
                throwTileIndexError(zoom, x, "X")
            } else if (y !in 0 until size) {
                throwTileIndexError(zoom, y, "Y")
            }
        }

        // Valid x and y stay below 2^29, so the three parts never overlap; zoom 1, x 1, y 0 gives
        // (1 shl 58) + (1 shl 29).
        return (zoom.toLong() shl 58) + (x.toLong() shl 29) + (y.toLong())
    }

    /**
     * The shift drops y and the remainder drops zoom; packed keys are non-negative because zoom ≤
     * 29 only reaches bit 62.
     */
    fun getTileX(tileKey: Long): Int = ((tileKey shr 29) % TILE_RANGE).toInt()

    fun getTileY(tileKey: Long): Int = ((tileKey % TILE_RANGE)).toInt()

    fun throwTileIndexError(zoom: Int, xy: Int, xyString: String): Nothing {
        throw IllegalArgumentException("MapTileIndex: $xyString ($xy) is too big (zoom=$zoom)")
    }

    fun tileKeyToString(key: Long): String {
        val x = getTileX(key)
        val y = getTileY(key)
        // Shifting by 58 leaves just the zoom, so the key above prints as "/1/1/0".
        return "/" + (key shr 58).toInt() + "/" + x + "/" + y
    }

    @JvmStatic
    fun truncateSanitized(s: String): String =
        truncateToCodePoints(160, stripControlChars(s))

    /** A text shown on an event card (heading, details) with its control characters dropped. */
    @JvmStatic
    fun sanitize(s: String): String = stripControlChars(s)

    @JvmStatic
    fun stripControlChars(input: String): String {
        val sb = StringBuilder()
        var i = 0
        val n = input.length
        while (i < n) {
            val c = input[i]
            // NUL is always dropped; any other ISO control character is kept only when
            // isKeptControlChar accepts it.
            if (c.code != 0 && (!c.isISOControl() || c.isKeptControlChar())) {
                sb.append(c)
            }
            i++
        }
        return sb.toString().trim()
    }

    @JvmStatic
    fun truncateToCodePoints(maxCodePoints: Int, s: String): String {
        val cpCount = s.codePointCount(0, s.length)
        if (cpCount <= maxCodePoints) return s
        // Counting in code points means a surrogate pair is never split at the cut.
        val endCharIdx = s.offsetByCodePoints(0, maxCodePoints)
        return s.substring(0, endCharIdx)
    }

    fun String.utf8Length(): Long {
        val s = this
        var i = 0
        val length = length
        require(length >= 0) { "endIndex < beginIndex: $length < 0" }
        require(length <= s.length) { "endIndex > string.length: $length > ${s.length}" }

        // Use a 64-bit integer to represent the size.
        var size = 0L
        while (i < length) {
            val c = s[i]

            when {
                c < '\u0080' -> {
                    size += 1L
                }
                c < '\u0800' -> {
                    size += 2L
                }
                c in '\ud800'..'\udfff' -> {
                    // Either a low surrogate that wasn't preceded by a high surrogate, or a high
                    // surrogate that wasn't followed by a low surrogate.
                    val low = if ((i + 1 < length)) get(i + 1) else 0.toChar()
                    // An unpaired surrogate adds one byte.
                    if (c > '\udbff' || low !in '\udc00'..'\udfff') {
                        size += 1L
                        i += 1
                        continue
                    }
                    // A valid pair, such as an emoji, adds four bytes and consumes both chars.
                    size += 4L
                    i += 2
                    continue
                }
                else -> {
                    // Remaining BMP chars, such as '€' (U+20AC), take three bytes.
                    size += 3L
                }
            }
            i += 1
        }
        return size
    }

    /** The read-aloud follow's pending check (DispatchedLambda 20), as [ReadAloudRows.canShowMention]. */
    @JvmStatic
    fun canShowMention(binder: GroupBinder, controller: AccountManager, chatController: ChatController, tag: ConversationTtsFollowTarget) =
        ReadAloudRows.canShowMention(binder, controller, chatController, tag)
}
