package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.math.hypot

/**
 * The photo editor stage's drag start (PointerSelectionHandler): in the crop tool ([cropping]) it picks the crop
 * frame's corner within [touchSlop] of the touch (0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, the order of
 * EditorComposables.rectCorners, which RelayListSyncTask's drag reads), none when the touch is on no corner; with the
 * brush it starts a new stroke at the touch, in normalized picture coordinates.
 */
class DragGestureNode(
    private val cropping: Boolean,
    private val dragState: DragState2,
    private val mapper: OrientationMapper,
    private val layout: ja3,
    private val touchSlop: Float,
    private val points: java.util.ArrayList<Any?>,
    private val selectedHandle: MutableState<Int?>,
    private val stroke: MutableState<List<Any?>>,
) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        val touch = Point2(start.x, start.y)
        if (cropping) {
            var nearest: Int? = null
            var best = touchSlop
            EditorComposables.rectCorners(dragState.editor.recipe.crop).forEachIndexed { i, corner ->
                val onStage = layout.toPoint(mapper.transformPoint(corner as PointF2))
                val distance = hypot(onStage.x - touch.x, onStage.y - touch.y)
                if (distance <= best) {
                    best = distance
                    nearest = i
                }
            }
            selectedHandle.value = nearest
        } else {
            points.clear()
            points.add(mapper.inverseTransform(touch, layout).normalized())
            stroke.value = ArrayList(points)
        }
    }
}
