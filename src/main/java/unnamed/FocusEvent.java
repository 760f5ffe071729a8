package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

/**
 * A focusable node as FocusTraversal 0 visits it (a traversal of the nodes under one traverse key, stopped at the
 * first that holds focus): whether it is focused now, as its focus events last told it.
 */
public class FocusEvent extends Modifier.Node implements TraversableNode {
    public boolean isFocused;

    @Override
    public Object getTraverseKey() {
        return FocusEvent.class;
    }
}
