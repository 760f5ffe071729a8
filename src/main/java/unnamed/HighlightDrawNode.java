/*
 * Draws its content first and then an overlay across the full size when pressed, hovered or
 * focused; onAttach launches a CameraCoroutine in the node's coroutine scope with this node as its
 * argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class HighlightDrawNode extends g36 implements e63 {
    public final MutableInteractionSource source;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    public HighlightDrawNode(MutableInteractionSource source) {
        this.source = source;
    }

    @Override
    public final void onAttach() {
        xp2.V(this.getCoroutineScope(), null, null, new CameraCoroutine(this, null, (byte) 22), 3);
    }

    @Override
    public final void w0(ContentDrawScope scope) {
        // Content comes first so that the overlay is painted over it.
        scope.drawContent();
        DrawScope drawScope = scope;
        // Pressed takes precedence: it draws with 0.3f and returns, so a press while hovered or
        // focused never adds the 0.1f overlay as well.
        if (this.pressed) {
            g63.L(scope, dl1.b(dl1.b, 0.3f), 0L, g63.size(drawScope), 0.0f, null, 122);
            return;
        }
        if (!this.hovered && !this.focused) {
            return;
        }
        g63.L(scope, dl1.b(dl1.b, 0.1f), 0L, g63.size(drawScope), 0.0f, null, 122);
    }
}
