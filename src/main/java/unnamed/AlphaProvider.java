package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media viewer page's alpha as a graphics-layer block (MemberRowComposable 2, kind 2): the active page reads the
 * shared alpha state when the layer draws, an inactive one stays opaque.
 */
public final class AlphaProvider implements Function1<GraphicsLayerScope, Unit> {
    public final boolean active;
    public final MutableFloatState alphaState;
    public final byte kind;

    public AlphaProvider(boolean active, MutableFloatState alphaState, byte kind) {
        this.active = active;
        this.alphaState = alphaState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        layer.setAlpha(active ? alphaState.getFloatValue() : 1.0F);
        return Unit.INSTANCE;
    }
}
