package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale

/**
 * A text selection handle's icon (ComposeUtils3.renderDecoratedIcon, foundation's handle drawn over its content): while
 * [iconVisible] gives true, a quarter square at the top corner joined to a circle filling the width, the shape
 * ComposeUtils3.createPreviewBitmap draws, in the same black; a handle pointing left ([isLeft]) is mirrored.
 */
class DecoratedIconDrawer(private val iconVisible: Function0<*>, private val isLeft: Boolean) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (iconVisible.invoke() != true) {
            return
        }
        val radius = scope.size.width / 2f
        scope.scale(if (isLeft) -1f else 1f, 1f) {
            drawRect(Color.Black, Offset.Zero, Size(radius, radius))
            drawCircle(Color.Black, radius, Offset(radius, radius))
        }
    }
}
