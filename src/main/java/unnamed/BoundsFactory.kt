package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Rectangles from a packed offset (x in the upper 32 bits, y in the lower, as Offset packs them) and a size. */
object BoundsFactory {
    @JvmStatic
    fun create(offset: Long, size: Size): Rect =
        Rect(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), size)
}
