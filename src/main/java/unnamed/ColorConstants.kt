package unnamed


/** Color's constants under the names the screens give them, packed (dl1). */
object ColorConstants {
    @JvmField val BLACK: Long = dl1.b
    @JvmField val black: Long = dl1.b
    @JvmField val iconFill: Long = dl1.b
    @JvmField val transparent: Long = dl1.f
}
