@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusTargetNode

/**
 * compose-ui's FocusOwner.moveFocus(direction, wrapAround) for Java, the direction as its int (RunOnceLambda's
 * `i`): the name is mangled for the value class, and FocusOwner and FocusDirection's constructor are internal.
 */
@JvmName("moveFocus")
fun moveFocus(owner: FocusOwner, direction: Int, wrapAround: Boolean): Boolean = owner.moveFocus(FocusDirection(direction), wrapAround)

/**
 * FocusTargetNode.requestFocus(direction) for Java (SupportCache 5, the node moveFocus found takes focus
 * in the key's direction): the name is mangled for the value class, so the direction comes boxed.
 */
@JvmName("requestFocus")
fun requestFocus(node: FocusTargetNode, direction: Any?): Boolean = node.requestFocus(direction as FocusDirection)
