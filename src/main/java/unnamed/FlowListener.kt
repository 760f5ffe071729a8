package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier

/**
 * The listener that ComposeUtils.attachListener chains onto a modifier: each time the element's
 * layout is placed in the window, the callback is handed its LayoutCoordinates.
 */
class FlowListener(private val callback: Function1<Any?, Any?>) : OnGloballyPositionedModifier {
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        callback(coordinates)
    }
}
