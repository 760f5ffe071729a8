package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/**
 * Compose ui's CompositionLocalConsumerModifierNode under the name the first commit gives it: a modifier node
 * (ChatListPanel) that reads a composition local where it is attached, as consume (AppStateCallback 2, 19, 20).
 */
public interface CompositionLocalReader extends CompositionLocalConsumerModifierNode {
    default <T> T consume(CompositionLocal<T> local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(this, local);
    }
}
