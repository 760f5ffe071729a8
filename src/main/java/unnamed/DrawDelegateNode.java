/*
 * Compose draw modifier node that runs a caller-supplied drawing function and then draws the
 * node's own content over it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;
public final class DrawDelegateNode extends Modifier.Node implements DrawModifierNode {
    public Function1 drawDelegate;

    @Override
    public final void draw(ContentDrawScope drawContentScope) {
        // There is no null check, so drawDelegate has to be assigned before the node first draws.
        this.drawDelegate.invoke(drawContentScope);
        drawContentScope.drawContent();
    }
}
