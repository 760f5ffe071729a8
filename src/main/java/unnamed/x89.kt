package unnamed

/**
 * Compose's TextUnit helpers under R8's name: a TextUnit is packed in a Long, its type in the
 * bits above 32 and its value's float bits below.
 */
object x89 {
    /** The three types, in order: unspecified, sp, em. */
    @JvmField
    val b: Array<z89> = arrayOf(z89(0L), z89(1L shl 32), z89(2L shl 32))

    /** The type bits of a packed TextUnit. */
    @JvmStatic
    fun b(packed: Long): Long = packed and 0xff00000000L

    /** The value of a packed TextUnit. */
    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
