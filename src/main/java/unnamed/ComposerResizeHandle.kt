package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The compose bar's resize handle (MessageComposeUtils.ComposerResizeHandle; ComposableLambdaImpl2 1 is its restart):
 * a grip over the bar's width that is dragged vertically ([onDrag] gets each drag delta in pixels, [onDragEnd] runs
 * when the drag stops), and whose two accessibility actions, labelled [expandLabel] and [collapseLabel], run
 * [onExpand] and [onCollapse].
 */
@Composable
fun ComposerResizeHandle(
    expandLabel: String,
    collapseLabel: String,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    onDrag: (Float) -> Unit,
    onDragEnd: () -> Unit,
    modifier: Modifier,
) {
    val dragState = rememberDraggableState { delta -> onDrag(delta) }
    Box(
        modifier
            .fillMaxWidth()
            .height(16.dp)
            .draggable(dragState, Orientation.Vertical, onDragStopped = { onDragEnd() })
            .semantics {
                customActions = listOf(
                    CustomAccessibilityAction(expandLabel) { onExpand(); true },
                    CustomAccessibilityAction(collapseLabel) { onCollapse(); true },
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        Box(Modifier.size(width = 32.dp, height = 4.dp).background(MaterialTheme.colorScheme.outline, RoundedCornerShape(2.dp)))
    }
}
