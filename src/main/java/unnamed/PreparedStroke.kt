package unnamed

import android.graphics.Paint
import android.graphics.RectF

/**
 * A stroke ready to draw on the output (BitmapDecoder2.drawStrokes): its segments as line endpoints,
 * its paint, its padded bounds (for the tile culling) and, for a one-point stroke, the dot.
 */
class PreparedStroke(
    val lines: FloatArray,
    val paint: Paint,
    val bounds: RectF,
    val dot: Point2?,
)
