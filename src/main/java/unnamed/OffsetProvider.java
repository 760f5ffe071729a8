package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media viewer page's pan change (MemberRowComposable 2, kind 4; ZoomableMediaImage's onTap, called with the new
 * Offset by its pinch and pan and its double tap): the active page keeps it in the viewer's shared offset state, which
 * MemberRowComposable reads back as the page's offset; a page that is not shown keeps none.
 */
public final class OffsetProvider implements Function1<Object, Unit> {
    public final boolean active;
    public final MutableState offsetState;
    public final byte kind;

    public OffsetProvider(boolean active, MutableState offsetState, byte kind) {
        this.active = active;
        this.offsetState = offsetState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object offset) {
        if (active) {
            offsetState.setValue(offset);
        }
        return Unit.INSTANCE;
    }
}
