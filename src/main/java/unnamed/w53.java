package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * foundation's draggable anchors node under its shrunk name (f3's placement kind places its content at the state's
 * offset): n0 the anchored state, q0 the anchors' source as the node was given it, p0 the drag's orientation, and y0
 * the layout direction of the layout that holds it (gj5.k0 reads it there).
 */
public final class w53 {
    public final ok n0;
    public final Object q0;
    public final Orientation p0;
    public LayoutDirection y0 = LayoutDirection.Ltr;

    public w53(ok state, Object anchors, Orientation orientation) {
        this.n0 = state;
        this.q0 = anchors;
        this.p0 = orientation;
    }
}
