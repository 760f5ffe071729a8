package unnamed;

import androidx.compose.ui.geometry.Rect;

/** The bounds of the sentence being read aloud as laid out now, and the bounds stored for it (DispatchAction 8). */
public final class BoundsPair {
    public final Rect live;
    public final Rect stored;

    public BoundsPair(Rect live, Rect stored) {
        this.live = live;
        this.stored = stored;
    }
}
