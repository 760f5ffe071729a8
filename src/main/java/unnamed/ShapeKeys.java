package unnamed;

import androidx.compose.material3.tokens.MenuTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

/** material3's shape tokens under the media picker's name: MENU is a menu's container shape (MenuTokens). */
public final class ShapeKeys {
    public static final ShapeKeyTokens MENU = MenuTokens.INSTANCE.getContainerShape();

    private ShapeKeys() {
    }
}
