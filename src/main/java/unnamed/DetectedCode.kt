package unnamed

import android.graphics.Point

/**
 * A code the scanner found in a camera frame (ObjectHolder's barcode role): its [format], its decoded [text], the
 * [type] of value it holds, and its corner [points] in the frame (null when the scanner gave none), from which the
 * holder works out the code's bounding box.
 */
class DetectedCode(
    @JvmField val format: Int,
    @JvmField val text: String?,
    @JvmField val type: Int,
    @JvmField val points: Array<Point>?,
)
