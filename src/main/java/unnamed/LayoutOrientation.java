package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** foundation's Orientation values under the name the first commit reads them by. */
public final class LayoutOrientation {
    public static final Orientation Vertical = Orientation.Vertical;
    public static final Orientation Horizontal = Orientation.Horizontal;

    private LayoutOrientation() {
    }
}
