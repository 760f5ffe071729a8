package unnamed

/**
 * A ULong's box and value for the Java files, which cannot reach kotlin.ULong's own (box-impl and
 * unbox-impl are no Java names). The Java files' boxed ULongs (`new ColorComparison(v)`, `new xo9(v)`,
 * `.value`) go through these.
 */
object ULongBoxes {
    @JvmStatic
    @JvmName("box")
    fun box(value: Long): ULong? = value.toULong()

    @JvmStatic
    fun valueOf(boxed: Any): Long = (boxed as ULong).toLong()
}
