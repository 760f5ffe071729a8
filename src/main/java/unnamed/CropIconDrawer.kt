/*
 * Draws a crop frame's icon into a DrawScope. It fits a rectangle of the frame's aspect ratio
 * inside the canvas, centres it, and strokes it with rounded corners. Ratio-less frames fill the
 * canvas, and Free is dashed.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * A crop frame's icon (EditorComposables.cropRatioIcon, kind 3): the frame's outline in its aspect
 * ratio, as large as the icon allows, centred; Original fills the icon, Free is the same outline dashed.
 */
class CropIconDrawer(
    @JvmField val cropRatio: CropRatio,
    @JvmField val color: Long,
    @JvmField val kind: Byte,
) : ValueCallback {
    override fun accept(obj: Any?) {
        with(obj as DrawScope) {
            val stroke = 2.dp.toPx()
            // Subtracting one stroke width keeps the stroke inside the canvas, because it
            // straddles the frame's edge by half its width on each side.
            val maxWidth = size.width - stroke
            val maxHeight = size.height - stroke
            val ratio = cropRatio.aspectRatio
            val frame = when {
                ratio == null -> Size(maxWidth, maxHeight)
                // A ratio wider than the space is limited by width. For example, in 22x22 px
                // SixteenNine gives 22x12.375, while ThreeFour (0.75) gives 16.5x22.
                ratio >= maxWidth / maxHeight -> Size(maxWidth, maxWidth / ratio)
                else -> Size(maxHeight * ratio, maxHeight)
            }
            // Dashes are 3dp on and 2dp off.
            val dashes = if (cropRatio == CropRatio.Free) PathEffect.dashPathEffect(floatArrayOf(3.dp.toPx(), 2.dp.toPx())) else null
            drawRoundRect(
                Color(color.toULong()),
                Offset((size.width - frame.width) / 2f, (size.height - frame.height) / 2f),
                frame,
                CornerRadius(2.dp.toPx()),
                style = Stroke(stroke, pathEffect = dashes),
            )
        }
    }
}
