package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** material3's shape lookup (ShapeKeyTokens.value) under the name that the reaction bar calls. */
public final class ShapeResolver {
    private ShapeResolver() {
    }

    /** The theme's shape for a shape role. */
    public static Shape resolve(ShapeKeyTokens token, Composer composer) {
        return vc8.c(token, composer);
    }
}
