package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The image editor's tool panel (EditorComposables.toolPanel, ComposeLambda4 2 its restart). */
object EditorPanels {
    /**
     * The panel: a surface in [shape], set in from [modifier]'s bounds by [frame]'s four offsets and raised by its
     * radius, its [content] inside [padding] (reading chosen: the line gives the two tuples' sizes only).
     */
    @JvmStatic
    @Composable
    fun ToolPanel(modifier: Modifier, shape: Shape, padding: FloatTuple4, frame: FloatTuple5, content: @Composable () -> Unit) {
        Surface(
            modifier.padding(frame.startOffset.dp, frame.topOffset.dp, frame.endOffset.dp, frame.bottomOffset.dp),
            shape = shape,
            shadowElevation = frame.radius.dp,
        ) {
            Box(Modifier.padding(padding.start.dp, padding.top.dp, padding.end.dp, padding.bottom.dp)) {
                content()
            }
        }
    }
}
