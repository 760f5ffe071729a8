package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media viewer page's scale change (MemberRowComposable 2, kind 2; ZoomableMediaImage's onTransform, called with
 * the new scale by its pinch and its double tap): the active page keeps it in the viewer's shared scale state, which
 * MemberRowComposable reads back as the page's scale; a page that is not shown keeps none.
 */
public final class AlphaProvider implements Function1<Object, Unit> {
    public final boolean active;
    public final MutableFloatState alphaState;
    public final byte kind;

    public AlphaProvider(boolean active, MutableFloatState alphaState, byte kind) {
        this.active = active;
        this.alphaState = alphaState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scale) {
        if (active) {
            alphaState.setFloatValue(((Number) scale).floatValue());
        }
        return Unit.INSTANCE;
    }
}
