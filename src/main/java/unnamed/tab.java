package unnamed;

import androidx.compose.material3.tokens.MenuTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

/** material3's menu tokens under their shrunk name: c the menu container's shape (ComposeBlockLambda's menu). */
public final class tab {
    public static final ShapeKeyTokens c = MenuTokens.INSTANCE.getContainerShape();

    private tab() {
    }
}
