package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The modifier node that a key traversal hands its visitor (DispatchFunction2 kind 8 sorts the
 * context-menu data nodes it meets into producers and consumers): compose's Modifier.Node under
 * the app's name, base of MessageVerifier (so of ProducerNode) and of ConsumerNode.
 */
public abstract class AbstractNode extends Modifier.Node {
}
