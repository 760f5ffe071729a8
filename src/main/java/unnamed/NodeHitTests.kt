package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates

/** Hit tests of modifier nodes (TypedLambda's drag-and-drop traversal). */
object NodeHitTests {
    /**
     * Whether [positionInRoot] (a packed Offset) lies within [node]'s bounds in the root, edges included, as a drop
     * target is asked whether a drag is over it; a node that is not attached or laid out contains nothing.
     */
    @JvmStatic
    fun containsPoint(node: Modifier.Node, positionInRoot: Long): Boolean {
        if (!node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val topLeft = coordinates.positionInRoot()
        val position = Offset(positionInRoot)
        return position.x in topLeft.x..(topLeft.x + coordinates.size.width) &&
            position.y in topLeft.y..(topLeft.y + coordinates.size.height)
    }
}
