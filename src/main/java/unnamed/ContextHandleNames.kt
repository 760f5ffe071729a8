package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext

// MultiHolder's draw-transform role (scale, translate, rotate, clipRect, inset): Compose's DrawContext,
// whose canvas each transform applies to and whose size an inset shrinks.

typealias ContextHandle = DrawContext

/** The canvas that the transforms apply to. */
fun ContextHandle.drawTransform(): Canvas = canvas

/** The drawing area's size, packed (width's float bits high, height's low). */
fun ContextHandle.currentSize(): Long = size.packedValue

fun ContextHandle.updateSize(packedSize: Long) {
    size = Size(packedSize)
}

/** A clip by a rectangle, its operation as an int (0 Difference, 1 Intersect, ClipOp's own values). */
fun Canvas.clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
