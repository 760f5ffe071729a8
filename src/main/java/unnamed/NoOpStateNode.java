package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The node of NoOpState: it holds nothing and does nothing.
 */
public final class NoOpStateNode extends Modifier.Node {
}
