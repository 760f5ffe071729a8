package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.painter.Painter

/**
 * What LayoutDrawInvoker renders: a source of frames ([frameAt] gives the picture shown at a frame time), drawn in a
 * modifier at a scale. Reading chosen: no caller builds one; the invoker's names (layout state, scale, frame time) do.
 */
class FrameRenderer(private val frameAt: (Long) -> Painter) {
    @Composable
    fun render(modifier: Modifier, scale: Float, frameTime: Long) {
        Image(frameAt(frameTime), contentDescription = null, modifier = modifier.scale(scale))
    }
}
