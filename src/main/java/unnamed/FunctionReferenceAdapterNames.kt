package unnamed

import android.graphics.Picture
import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Draws what [SessionHelper]'s four slots hold onto [canvas], in slot order (FunctionReferenceAdapter 6 and 7, the
 * helper's draw block): an image at the origin, a path filled with the paint that follows it in the next slot (else
 * a default paint), an Android picture or drawable on the canvas behind it. Other values are not drawable and are
 * passed over.
 */
fun SessionHelper.paint(canvas: Canvas) {
    val slots = listOf(first, second, third, fourth)
    for ((index, slot) in slots.withIndex()) {
        when (slot) {
            is ImageBitmap -> canvas.drawImage(slot, Offset.Zero, Paint())
            is Path -> canvas.drawPath(slot, slots.getOrNull(index + 1) as? Paint ?: Paint())
            is Picture -> canvas.nativeCanvas.drawPicture(slot)
            is Drawable -> slot.draw(canvas.nativeCanvas)
        }
    }
}
