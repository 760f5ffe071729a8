package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * What SliderTrackDrawer draws a slider's track with: a draw scope whose size it reads packed (the width's float bits
 * in the high 32 bits, the height's in the low), and whose density turns a length in dp into pixels.
 */
interface DrawingContext : DrawScope {
    fun packedSize(): Long =
        (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xFFFFFFFFL)

    fun toPixels(length: Float): Float = length.dp.toPx()
}

/** A drawing step (SliderTrackDrawer, and the one it draws on top of its track): draws on the DrawingContext it is handed. */
fun interface DrawCallback {
    fun draw(input: Any?): Any?
}
