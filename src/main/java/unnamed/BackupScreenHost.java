/*
 * A Compose modifier node that passes the layout coordinates from each global-position callback to
 * the content function; content must be set before positioning, or the call throws a
 * NullPointerException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

public final class BackupScreenHost extends Modifier.Node implements GlobalPositionAwareModifierNode {
    public Function1 content;

    @Override
    public final void onGloballyPositioned(LayoutCoordinates memberSession) {
        this.content.invoke(memberSession);
    }
}
