package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** material3's shape token value (the theme's shape for a token) under the name the send preview's menu calls. */
public final class ShapesKt {
    private ShapesKt() {
    }

    public static Shape getValue(ShapeKeyTokens token, Composer composer) {
        return androidx.compose.material3.ShapesKt.getValue(token, composer, 0);
    }
}
