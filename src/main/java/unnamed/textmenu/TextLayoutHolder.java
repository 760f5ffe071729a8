package unnamed.textmenu;

import androidx.compose.ui.unit.Density;
import unnamed.CoordinateSpace;
import unnamed.TextLayoutSnapshot;

/**
 * A text field's layout state as PainterAction (a copy of foundation's internal LegacyTextFieldState use) reads it:
 * where the text is laid out, its last layout, and the density it was laid out with. In a package of its
 * own: MessageMediaUtils.kt names foundation's TextLayoutState TextLayoutHolder through its import.
 */
public class TextLayoutHolder {
    /** The text that was laid out and the density it was laid out with. */
    public static final class Delegate {
        public final Density density;

        public Delegate(Density density) {
            this.density = density;
        }
    }

    public final Delegate delegate;
    /** True once the field's layout is gone (its coordinates no longer hold). */
    public boolean detached;
    public CoordinateSpace coordinates;
    public TextLayoutSnapshot layoutResult;

    public TextLayoutHolder(Density density) {
        this.delegate = new Delegate(density);
    }

    public CoordinateSpace getCoordinates() {
        return coordinates;
    }

    public TextLayoutSnapshot getLayoutResult() {
        return layoutResult;
    }
}
