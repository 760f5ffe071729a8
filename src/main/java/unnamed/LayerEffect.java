package unnamed;

import androidx.compose.ui.graphics.RenderEffect;

/** A style's render effect (Style bit 54), as ActionDispatcher2 22 sets it on the graphics layer. */
public final class LayerEffect {
    public final RenderEffect renderEffect;

    public LayerEffect(RenderEffect renderEffect) {
        this.renderEffect = renderEffect;
    }
}
