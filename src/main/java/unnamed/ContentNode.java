package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

/**
 * The node of ContentNodeElement: a child that asks to be aligned by a line hands that line
 * (content) to its parent layout as its parent data, in place of what the nodes after it gave.
 */
public final class ContentNode extends Modifier.Node implements ParentDataModifierNode {
    public WrapperBase content;

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        return this.content;
    }
}
