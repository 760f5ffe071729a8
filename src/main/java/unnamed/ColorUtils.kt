package unnamed

/**
 * Color's constants and functions under the names the screens give them (issue 7, NAMES.md); the
 * type itself is Color. Colors are their packed value, a long, as in compiled code.
 */
object ColorUtils {
    @JvmField val BLACK: Long = dl1.b
    @JvmField val BASE: Long = dl1.b
    @JvmField val DEFAULT_COLOR: Long = dl1.b
    @JvmField val b: Long = dl1.b
    @JvmField val black: Long = dl1.b
    @JvmField val defaultBrush: Long = dl1.b
    @JvmField val defaultColor: Long = dl1.b
    @JvmField val fillColor: Long = dl1.b
    /** The brightness track's start (no brightness). */
    @JvmField val GRADIENT_START: Long = dl1.b
    @JvmField val ICON_COLOR: Long = dl1.c
    @JvmField val highlight: Long = dl1.c
    @JvmField val CLEAR: Long = dl1.f
    @JvmField val TRANSPARENT: Long = dl1.f
    @JvmField val UNSPECIFIED: Long = dl1.g
    @JvmField val g: Long = dl1.g
    @JvmField val unset: Long = dl1.g
    @JvmField val unspecified: Long = dl1.g

    /** The read by which compiled code has Color initialised before it compares colors; its value is not used. */
    @JvmField val HASH_SEED: Int = dl1.h
    @JvmField val SENTINEL: Int = dl1.h
    @JvmField val marker: Int = dl1.h
    @JvmField val unspecifiedIndex: Int = dl1.h

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = dl1.b(color, alpha)

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = dl1.b(color, alpha)

    /** Color's toString. */
    @JvmStatic
    fun describe(color: Long): String = dl1.box(color).toString()

    /** Color's toString, as a data class's toString gives a Color field. */
    @JvmStatic
    fun toHex(color: Long): String = describe(color)
}
