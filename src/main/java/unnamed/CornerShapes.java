package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** The circle shape (ShapeFactory.CIRCLE) under the name ChatComposeUi reads it by. */
public final class CornerShapes {
    public static final RoundedCornerShape CIRCLE = ShapeFactory.CIRCLE;

    private CornerShapes() {
    }
}
