/*
 * Extends LayoutNodeBase with an optional onStart hook, which does nothing by default, and a
 * required onResult that receives a ContentDrawScope.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface SelectionListener extends LayoutNodeBase {
    default void onStart() {
    }

    void onResult(ContentDrawScope drawingScope);
}
