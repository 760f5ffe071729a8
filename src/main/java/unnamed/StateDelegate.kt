@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.foundation.MagnifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

/**
 * The text field magnifier's platform magnifier (ScreenStateHolder's delegate, foundation's text field magnifier
 * node): the library's MagnifierNode with the text magnifier's defaults, centred where [sourceCenter] says and
 * telling [onSizeChanged] the magnifier's size, made by [transforms]' platform factory. ScreenStateHolder hands it
 * its semantics, its position and its draw pass. The two callbacks come as ScreenStateHolder's one ScreenCallback class
 * (kinds 0 and 1, untyped Function1s); the centre's result is the Offset that kind 0 returns.
 */
class StateDelegate(
    sourceCenter: (Any?) -> Any?,
    onSizeChanged: (Any?) -> Any?,
    transforms: Transforms,
) : DelegatingNode() {
    private val magnifier = delegate(
        MagnifierNode(
            sourceCenter = { sourceCenter(this) as Offset },
            onSizeChanged = { size: DpSize -> onSizeChanged(size) },
            useTextDefault = true,
            platformMagnifierFactory = transforms.factory,
        ),
    )

    /** The magnifier's semantics (its position key) on the node's semantics. */
    fun bindController(receiver: SemanticsPropertyReceiver) = with(magnifier) { receiver.applySemantics() }

    /** The node's placed coordinates, from which the magnifier is positioned. */
    fun attachMember(coordinates: LayoutCoordinates) = magnifier.onGloballyPositioned(coordinates)

    /** The draw pass: the magnifier follows the drawn content. */
    fun onResult(scope: ContentDrawScope) = with(magnifier) { scope.draw() }
}
