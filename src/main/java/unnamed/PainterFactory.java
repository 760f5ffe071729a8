package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** material3's shape token value (the theme's shape for a token) under the name FilledIcons calls. */
public final class PainterFactory {
    private PainterFactory() {
    }

    public static Shape create(ShapeKeyTokens token, Composer composer) {
        return ShapesKt.getValue(token, composer, 0);
    }

    /** create under the name the selection header's menu calls for its shape (PanelContent). */
    public static Shape rememberPainter(ShapeKeyTokens token, Composer composer) {
        return create(token, composer);
    }
}
