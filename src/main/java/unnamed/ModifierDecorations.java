package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier decorations under the names ComposeActionLambda 28 calls them by. */
public final class ModifierDecorations {
    private ModifierDecorations() {
    }

    /** Modifier.background(color, shape): the cell filled with its colour (ComposeActionLambda 28). */
    public static Modifier withShadow(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }
}
