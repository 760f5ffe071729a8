package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * A modifier node that reads a composition local where it is attached and keeps the value in an observable holder
 * (DispatchingCallback 26 reads it through NotificationUiHelpers.readCompositionLocal).
 */
public class ComposeSnapshot extends Modifier.Node implements CompositionLocalConsumerModifierNode {
}
