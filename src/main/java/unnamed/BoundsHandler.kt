package unnamed

import androidx.compose.ui.node.DelegatableNode

/**
 * A node HandlerDispatcher keeps and hands the bounds to: each is visited with its ancestors
 * (DynamiteLoaderHolder.visitAncestorsForNode takes a DelegatableNode).
 */
typealias BoundsHandler = DelegatableNode
