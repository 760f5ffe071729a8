package unnamed


/** Color's constants and functions under the names the screens give them, as the packed values (dl1) that compiled code holds; the scrim is black, what is drawn on it white. */
object ColorValues {
    @JvmField val BLACK: Long = dl1.b
    @JvmField val DEFAULT_COLOR: Long = dl1.b
    @JvmField val FILL: Long = dl1.b
    @JvmField val SCRIM: Long = dl1.b
    @JvmField val black: Long = dl1.b
    @JvmField val ON_SCRIM: Long = dl1.c
    @JvmField val WHITE: Long = dl1.c
    @JvmField val marker: Int = dl1.h

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = dl1.b(color, alpha)

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = dl1.b(color, alpha)

    @JvmStatic
    fun getAlpha(color: Long): Float = dl1.c(color)

    @JvmStatic
    fun colorToString(color: Long): String = dl1.box(color).toString()
}
