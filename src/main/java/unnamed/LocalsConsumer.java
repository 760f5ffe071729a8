package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A node that reads composition locals (TextFieldModifierNode): compose ui's CompositionLocalConsumerModifierNode. */
public interface LocalsConsumer extends CompositionLocalConsumerModifierNode {
}
