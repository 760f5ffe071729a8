package unnamed


/** Color's constants and copy(alpha) under the names the screens give them, packed (dl1). */
object ColorOps {
    @JvmField val BLACK: Long = dl1.b
    @JvmField val WHITE: Long = dl1.c

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = dl1.b(color, alpha)
}
