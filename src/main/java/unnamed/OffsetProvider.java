package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media viewer page's drag offset as a graphics-layer block (MemberRowComposable 2, kind 4): the active page is
 * moved by the shared offset state (an Offset, x in the high 32 bits, y in the low) when the layer draws, an
 * inactive one stays in place.
 */
public final class OffsetProvider implements Function1<GraphicsLayerScope, Unit> {
    public final boolean active;
    public final MutableState offsetState;
    public final byte kind;

    public OffsetProvider(boolean active, MutableState offsetState, byte kind) {
        this.active = active;
        this.offsetState = offsetState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        long packed = active ? ((Offset) offsetState.getValue()).getPackedValue() : 0L;
        layer.setTranslationX(Float.intBitsToFloat((int) (packed >> 32)));
        layer.setTranslationY(Float.intBitsToFloat((int) packed));
        return Unit.INSTANCE;
    }
}
