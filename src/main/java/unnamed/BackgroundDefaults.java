package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The background modifier's default shape (ui's RectangleShape), under the name AvatarKt reads it by. */
public final class BackgroundDefaults {
    private BackgroundDefaults() {
    }

    public static final Shape SHAPE = RectangleShapeKt.getRectangleShape();
}
