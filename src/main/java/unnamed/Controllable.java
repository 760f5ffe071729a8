package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** A node that reads the composition's locals where it sits (ScreenStateHolder, the text field magnifier). */
public interface Controllable extends CompositionLocalConsumerModifierNode {
}
