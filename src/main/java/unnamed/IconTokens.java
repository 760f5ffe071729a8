package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/** The selection header's menu shape token: material3's menu container shape (extra small corners). */
public final class IconTokens {
    public static final ShapeKeyTokens checkIcon = ShapeKeyTokens.CornerExtraSmall;

    private IconTokens() {
    }
}
