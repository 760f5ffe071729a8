package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * The text-field copy's layout result holder (v15.d()): the text layout, the inner field's coordinates and the
 * decoration box's (b).
 */
public final class l79 {
    public final TextLayoutResult a;
    public LayoutCoordinates c;
    public LayoutCoordinates b;

    public l79(TextLayoutResult layout) {
        this.a = layout;
    }
}
