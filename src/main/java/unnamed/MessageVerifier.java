package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A modifier node under the app's name (ProducerNode's base; ValueNodeFactory's element creates
 * one): compose's Modifier.Node, with no members of its own.
 */
public abstract class MessageVerifier extends Modifier.Node {
}
