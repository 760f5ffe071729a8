package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** material3's shape lookup under its shrunk name (ShareScreenUi.Badge, ComposeBlockLambda's menu). */
public final class vc8 {
    private vc8() {
    }

    /** The theme's shape for a shape role (ShapeKeyTokens.value). */
    public static Shape c(ShapeKeyTokens token, Composer composer) {
        return ShapesKt.getValue(token, composer, 0);
    }
}
