package unnamed

/** Text of one coordinate in a maps link's `q=latitude,longitude` query. */
object CoordinateFormat {
    /** The degrees as plain decimal text (Double.toString). */
    @JvmStatic
    fun format(degrees: Double): String = degrees.toString()
}
