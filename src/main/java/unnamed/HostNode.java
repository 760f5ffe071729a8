package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * The modifier node that hosts a text field (ScopedAction 1): it carries the field's two configs, which
 * the field's modifier node takes over on each update, and reads composition locals where it is attached.
 */
public final class HostNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public Object primaryConfig;
    public Object secondaryConfig;
}
