package unnamed

import kotlinx.coroutines.CoroutineScope

// Names SwitchCoroutine.kt (first commit, out) calls library things by.

/**
 * The scope a node's block is run in (SwitchCoroutine 4 and 5: the block gets the modifier node, which the body reads
 * as NodeHolder's node through an import alias of compose's DelegatableNode, and this scope).
 */
typealias ReceiverScope = CoroutineScope
