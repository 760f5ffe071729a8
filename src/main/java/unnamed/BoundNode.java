package unnamed;

import androidx.compose.ui.Modifier;

/** The node of a stateless modifier element (NoOpHandler's): it holds nothing and does nothing of its own. */
public class BoundNode extends Modifier.Node {
}
