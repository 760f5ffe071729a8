package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A modifier node under the app's name (ProducerNode's base; ValueNodeFactory's element creates
 * one): compose's Modifier.Node (through AbstractNode, the traversal's name for it), with no members of its own.
 */
public abstract class MessageVerifier extends AbstractNode {
}
