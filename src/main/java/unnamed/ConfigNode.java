package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;

/**
 * A modifier node that states semantics (SuspendableSupplier 4's target): compose's SemanticsModifierNode under the
 * app's node base. {@link #collect} gathers what a node states into a fresh SemanticsConfiguration.
 */
public abstract class ConfigNode extends MessageVerifier implements SemanticsModifierNode {

    public static SemanticsConfiguration collect(Modifier.Node node) {
        SemanticsConfiguration config = new SemanticsConfiguration();
        if (node instanceof SemanticsModifierNode) {
            ((SemanticsModifierNode) node).applySemantics(config);
        }
        return config;
    }
}
