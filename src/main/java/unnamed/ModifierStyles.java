package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * A text field's modifier clipped to the field's shape (ClipboardNostrHelper's paste field): jj.c, as
 * ChatComposablesKt.SearchTextField gives its field the same shape to clip and to draw.
 */
public final class ModifierStyles {
    private ModifierStyles() {
    }

    public static Modifier withShape(Modifier modifier, Shape shape, Composer composer, int changed) {
        return jj.c(modifier, shape, composer, changed);
    }
}
