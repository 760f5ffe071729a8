package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/** A modifier element whose node is a BinderNode (PointerInputElement): compose-ui's ModifierNodeElement of that node type. */
abstract class BinderBase extends ModifierNodeElement<BinderNode> {
}
