@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode

/**
 * Reads composition locals from a modifier node (MultiHolder.resolveColor's colour override and content colour): the
 * value the node's layout sees, as Compose's CompositionLocalConsumerModifierNode.currentValueOf reads it.
 */
object LocalReader {
    @JvmStatic
    fun <T> currentValueOf(node: DelegatableNode, local: CompositionLocal<T>): T {
        check(node.node.isAttached) { "Cannot read CompositionLocal because the Modifier node is not currently attached." }
        return node.requireLayoutNode().compositionLocalMap[local]
    }
}
