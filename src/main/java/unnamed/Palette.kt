package unnamed


/** Color's constants under the names the screens give them, packed (dl1). */
object Palette {
    @JvmField val BLACK: Long = dl1.b
    @JvmField val black: Long = dl1.b
    @JvmField val defaultColor: Long = dl1.b
}
