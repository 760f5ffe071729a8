package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/**
 * compose-ui's DrawModifierNode under the name HighlightDrawNode implements: the node draws in [w0], which
 * the real node's draw hands on to, so the node is a real draw node to the layout.
 */
@Suppress("ClassName")
interface e63 : DrawModifierNode {
    fun w0(scope: ContentDrawScope)

    override fun ContentDrawScope.draw() = w0(this)
}
