package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/** material3's shape key tokens under the name ComposeUiDefaults reads them by. */
public final class ShapeTokens {
    public static final ShapeKeyTokens CornerExtraLarge = ShapeKeyTokens.CornerExtraLarge;

    private ShapeTokens() {
    }
}
